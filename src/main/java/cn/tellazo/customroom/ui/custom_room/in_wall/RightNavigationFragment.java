/*
 * Sets up the right-hand toolbar for each of the three in-wall steps. Each step first hides a list
 * of views with goneViews and then makes its own controls visible. Step one selects the
 * group-board button and opens its menu. Step two hides the other fragment and shows the things
 * buttons. Step three selects the move-doors button and opens its menu.
 */
package cn.tellazo.customroom.ui.custom_room.in_wall;

import android.view.View;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseRightNavigationFragment;

public class RightNavigationFragment extends BaseRightNavigationFragment {

    @Override
    public void onFirstStep() {
        // The VISIBLE calls must come after goneViews, because iv_module is in this hidden list
        // yet is shown again below.
        goneViews(R.id.iv_module,R.id.iv_cabinet_color_opendoor,R.id. iv_move_doors,R.id.tv_last_step,R.id.tv_complete,R.id.tv_add_things,R.id.tv_environment_things,R.id.tv_cabinet_inner_things,R.id.tv_cabinet_clear_things);

        mTvNextStep.setVisibility(View.VISIBLE);
        mIvGroupBoard.setVisibility(View.VISIBLE);
        mIvGroupModule.setVisibility(View.VISIBLE);
        mIvModule.setVisibility(View.VISIBLE);

        toggleButtomState(mIvGroupBoard);
        setShowMenuFragment(BZ_GROUP_BOARD,mIvGroupBoard);
    }

    @Override
    public void onSecondStep() {
        // No button is toggled in this step, so no menu fragment is opened here.
        goneViews(R.id.iv_module,R.id.iv_cabinet_color_opendoor,R.id. iv_move_doors,R.id.iv_module,R.id.iv_group_board,R.id.iv_group_module,R.id.tv_complete);
        mTvLastStep.setVisibility(View.VISIBLE);
        mTvNextStep.setVisibility(View.VISIBLE);
        mTvClearThings.setVisibility(View.VISIBLE);
        mTvAddThings.setVisibility(View.VISIBLE);
        mTvEnvironmentThings.setVisibility(View.VISIBLE);
        mTvCabinetInnerThings.setVisibility(View.VISIBLE);

        hindOtherFragment();
    }

    @Override
    public void onThirdStep() {
        // tv_next_step is hidden because this is the last step, and tv_complete is shown in its
        // place.
        goneViews(R.id.iv_module,R.id.iv_cabinet_color_opendoor, R.id.iv_group_board,R.id.iv_group_module,R.id.iv_module,R.id.tv_next_step,R.id.tv_add_things,R.id.tv_cabinet_inner_things,R.id.tv_environment_things,R.id.tv_cabinet_clear_things);
        mTvLastStep.setVisibility(View.VISIBLE);
        mTvComplete.setVisibility(View.VISIBLE);
        mIvMoveDoors.setVisibility(View.VISIBLE);

        toggleButtomState(mIvMoveDoors);
        setShowMenuFragment(BZ_MOVE_DOORS,mIvMoveDoors);

    }

}
