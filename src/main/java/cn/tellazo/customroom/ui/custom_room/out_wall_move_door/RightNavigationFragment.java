/*
 * Sets up the right-side navigation for this screen's three-step flow. Each step hides a set of
 * buttons by id and shows its own. Steps one and three then select a menu button and open its menu
 * fragment, while step two hides the other fragments.
 */
package cn.tellazo.customroom.ui.custom_room.out_wall_move_door;

import android.view.View;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseRightNavigationFragment;

public class RightNavigationFragment extends BaseRightNavigationFragment {

    /**
     * 设置第一步
     */
    @Override
    public void onFirstStep() {
        // iv_cabinet_color is not in this list, so step one leaves its visibility as an earlier
        // step set it.
        goneViews(R.id.iv_move_doors, R.id.tv_last_step, R.id.tv_complete, R.id.tv_add_things, R.id.tv_cabinet_inner_things,
                R.id.tv_environment_things, R.id.tv_cabinet_clear_things, R.id.iv_cabinet_color_opendoor);
        mIvModule.setVisibility(View.VISIBLE);
        mIvGroupModule.setVisibility(View.VISIBLE);
        mIvGroupBoard.setVisibility(View.VISIBLE);
        mTvNextStep.setVisibility(View.VISIBLE);
        // The group board button is selected before its menu opens, so the highlighted button
        // matches the menu shown.
        toggleButtomState(mIvGroupBoard);
        setShowMenuFragment(BZ_GROUP_BOARD, mIvGroupBoard);
    }

    /**
     * 设置第二步
     */
    @Override
    public void onSecondStep() {
        goneViews(R.id.iv_move_doors, R.id.tv_complete, R.id.iv_cabinet_color, R.id.iv_module, R.id.iv_group_module, R.id.iv_group_board, R.id.iv_cabinet_color_opendoor);
        mTvLastStep.setVisibility(View.VISIBLE);
        mTvNextStep.setVisibility(View.VISIBLE);
        mTvAddThings.setVisibility(View.VISIBLE);
        mTvEnvironmentThings.setVisibility(View.VISIBLE);
        mTvCabinetInnerThings.setVisibility(View.VISIBLE);
        mTvClearThings.setVisibility(View.VISIBLE);
        // Step two has no menu of its own, so a menu opened in step one or three is hidden here.
        hindOtherFragment();
    }

    /**
     * 设置第三步
     */
    @Override
    public void onThirdStep() {
        goneViews(R.id.tv_next_step, R.id.iv_module, R.id.iv_group_module, R.id.iv_group_board, R.id.iv_cabinet_color, R.id.tv_add_things,
                R.id.tv_cabinet_inner_things, R.id.tv_environment_things, R.id.tv_cabinet_clear_things, R.id.iv_cabinet_color_opendoor);
        mIvMoveDoors.setVisibility(View.VISIBLE);
        mTvLastStep.setVisibility(View.VISIBLE);
        mTvComplete.setVisibility(View.VISIBLE);
        // The move-doors menu opens by default in the last step, and no next-step button is shown.
        toggleButtomState(mIvMoveDoors);
        setShowMenuFragment(BZ_MOVE_DOORS, mIvMoveDoors);
    }
}
