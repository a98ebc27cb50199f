package cn.tellazo.operation.writing_table;

import cn.tellazo.operation.CabinetSizeSetParamsActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 书柜+写字桌: cabinet width and height, then the publish form or the writing table cases.
 */
@Route(path = "/step/WritingTableActivity")
public class WritingTableSetCabinetParamsActivity extends CabinetSizeSetParamsActivity {

    @Override
    protected int[] widthRange() {
        // Width and height share one {min, max} range, 435 to 2019 mm.
        return new int[]{435, 2019};
    }

    @Override
    protected int[] heightRange() {
        return new int[]{435, 2019};
    }

    @Override
    protected String customPath() {
        // Must equal the @Route path of the writing table cases screen.
        return "/custom/WritingTableActivity";
    }
}
