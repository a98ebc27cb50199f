package cn.tellazo.operation.out_wall_movedoor;

import cn.tellazo.operation.CabinetSizeSetParamsActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 墙外独立移门壁柜: cabinet width and height, then the publish form or the cases of the wardrobe outside the wall.
 */
@Route(path = "/step/OutWallSetCabinetParamsActivity")
public class OutWallSetCabinetParamsActivity extends CabinetSizeSetParamsActivity {

    @Override
    protected int[] widthRange() {
        // Width bounds in mm as {min, max}; a new array is built on every call.
        return new int[]{1451, 2475};
    }

    @Override
    protected int[] heightRange() {
        return new int[]{2025, 2892};
    }

    @Override
    protected String customPath() {
        // Must equal the @Route path of the cases screen.
        return "/custom/OutWallMoveDoorActivity";
    }
}
