/*
 * Porch cabinet sizes: width and height each lie in the inclusive range 1387–4861, checked by the
 * base class. Chosen cases open in the porch editor route.
 */
package cn.tellazo.operation.porch;

import cn.tellazo.operation.CabinetSizeSetParamsActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 玄关柜: cabinet width and height, then the porch cabinet cases.
 */
@Route(path = "/step/XGGSetParamsActivity")
public class XGGSetParamsActivity extends CabinetSizeSetParamsActivity {

    @Override
    protected int[] widthRange() {
        return new int[]{1387, 4861};
    }

    @Override
    protected int[] heightRange() {
        return new int[]{1387, 4861};
    }

    @Override
    protected String customPath() {
        return "/custom/PorchActivity";
    }
}
