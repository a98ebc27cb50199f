/*
 * Sets which right-hand navigation buttons of the cloakroom editor are visible at each of three
 * steps. Each step method first hides a fixed list of views through goneViews and then makes its
 * own set visible, so the later setVisibility calls decide the final state. Steps one and three
 * also highlight a button and open its menu fragment.
 */
package cn.tellazo.customroom.ui.custom_room.cloakroom;

import android.view.View;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseRightNavigationFragment;

public class RightNavigationFragment extends BaseRightNavigationFragment {


    @Override
    public void onFirstStep() {
        goneViews(R.id.iv_module, R.id.iv_cabinet_color_opendoor,
                R.id.iv_move_doors, R.id.tv_last_step, R.id.tv_complete,
                R.id.tv_add_things, R.id.tv_environment_things,
                R.id.tv_cabinet_inner_things, R.id.tv_cabinet_clear_things);
        mTvNextStep.setVisibility(View.VISIBLE);
        mIvGroupBoard.setVisibility(View.VISIBLE);
        mIvGroupModule.setVisibility(View.VISIBLE);
        mIvModule.setVisibility(View.VISIBLE);
        // Highlighting the group-board button and showing its menu makes step one open on board
        // grouping.
        toggleButtomState(mIvGroupBoard);
        setShowMenuFragment(BZ_GROUP_BOARD, mIvGroupBoard);
    }



    /**
     * Hides the same views as onFirstStep but shows nothing and opens no menu.
     */
    public void firstStepInit() {

        goneViews(R.id.iv_module, R.id.iv_cabinet_color_opendoor,
                R.id.iv_move_doors, R.id.tv_last_step, R.id.tv_complete,
                R.id.tv_add_things, R.id.tv_environment_things,
                R.id.tv_cabinet_inner_things, R.id.tv_cabinet_clear_things);

    }

    @Override
    public void onSecondStep() {
        goneViews(R.id.iv_module, R.id.iv_cabinet_color_opendoor,
                R.id.iv_move_doors, R.id.iv_module, R.id.iv_group_board,
                R.id.iv_group_module, R.id.tv_next_step);
        mTvLastStep.setVisibility(View.VISIBLE);
        mTvComplete.setVisibility(View.VISIBLE);
        mTvClearThings.setVisibility(View.VISIBLE);
        mTvAddThings.setVisibility(View.VISIBLE);
        mTvEnvironmentThings.setVisibility(View.VISIBLE);
        mTvCabinetInnerThings.setVisibility(View.VISIBLE);
        // Step two opens no menu; it calls hindOtherFragment instead of setShowMenuFragment.
        hindOtherFragment();

    }

    @Override
    public void onThirdStep() {
        goneViews(R.id.iv_module, R.id.iv_cabinet_color_opendoor,
                R.id.iv_group_board, R.id.iv_group_module, R.id.iv_module,
                R.id.tv_next_step, R.id.tv_add_things,
                R.id.tv_cabinet_inner_things,
                R.id.tv_environment_things, R.id.tv_cabinet_clear_things);
        mTvLastStep.setVisibility(View.VISIBLE);
        mTvComplete.setVisibility(View.VISIBLE);
        mIvMoveDoors.setVisibility(View.VISIBLE);
        // Move-doors is the only highlighted button here, and BZ_MOVE_DOORS selects its menu.
        toggleButtomState(mIvMoveDoors);
        setShowMenuFragment(BZ_MOVE_DOORS, mIvMoveDoors);

    }
}
