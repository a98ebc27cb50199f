package cn.tellazo.operation.compositive_cabinet.bookCabinet;

import cn.tellazo.operation.CabinetSizeSetParamsActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 书柜及综合柜类: cabinet width and height, then the publish form or the book cabinet cases.
 */
@Route(path = "/step/BookCabinetActivity")
public class ZHGSetParamsActivity extends CabinetSizeSetParamsActivity {

    @Override
    protected int[] widthRange() {
        // Width and height share one range, 1387 to 4861 inclusive; each call returns a new array.
        return new int[]{1387, 4861};
    }

    @Override
    protected int[] heightRange() {
        return new int[]{1387, 4861};
    }

    @Override
    protected String customPath() {
        return "/custom/ZHGActivity";
    }
}
