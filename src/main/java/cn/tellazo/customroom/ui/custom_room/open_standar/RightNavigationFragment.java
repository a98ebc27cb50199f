/*
 * Controls which right-hand menu buttons are visible at each of the three editing steps. Each step
 * hides one set of views by id through goneViews and shows another. Step one opens the group-board
 * menu. Step two shows the item-editing buttons. Step three picks the door menu by reading the
 * static OpenStandardActivity.schemeDoorType, so that value must be set before the step runs.
 */
package cn.tellazo.customroom.ui.custom_room.open_standar;

import android.view.View;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseRightNavigationFragment;

/**
 * @description: Open_Standard界面功能选择UI控制
 */
public class RightNavigationFragment extends BaseRightNavigationFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.custom_open_stander_right_navigation;
    }

    @Override
    public void onFirstStep() {
        // Step one hides the door, completion, previous-step and item buttons, leaving the module,
        // group-board and next-step controls.
        goneViews(R.id.iv_open_doors2,
                R.id.tv_last_step, R.id.tv_complete, R.id.tv_add_things,
                R.id.iv_group_module, R.id.tv_environment_things,
                R.id.tv_cabinet_inner_things, R.id.tv_cabinet_clear_things);
        mIvCabinetColorOpenDoor.setVisibility(View.GONE);
        // The group-board menu is opened as soon as the first step is entered, anchored to its
        // button.
        setShowMenuFragment(BZ_GROUP_BOARD,mIvGroupBoard);
        mIvModule.setVisibility(View.VISIBLE);
        mIvGroupBoard.setVisibility(View.VISIBLE);
        mTvNextStep.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSecondStep() {
        goneViews(R.id.iv_open_doors2,
                R.id.iv_module, R.id.iv_group_module, R.id.iv_group_board,R.id.tv_complete);
        // For the JIANOU door type the cabinet-colour door button is also hidden in this step.
        if (OpenStandardActivity.schemeDoorType == OpenStandardActivity.SCHEME_DOORTYPE_JIANOU) {
            goneViews(R.id.iv_cabinet_color_opendoor);
        }
        mTvClearThings.setVisibility(View.VISIBLE);
        mTvAddThings.setVisibility(View.VISIBLE);
        mTvEnvironmentThings.setVisibility(View.VISIBLE);
        mTvCabinetInnerThings.setVisibility(View.VISIBLE);
        mTvLastStep.setVisibility(View.VISIBLE);
        mTvNextStep.setVisibility(View.VISIBLE);
        // Called after the step-two buttons are made visible.
        hindOtherFragment();
    }

    @Override
    public void onThirdStep() {
        goneViews(R.id.iv_module,
                R.id.iv_group_module, R.id.iv_group_board,
                R.id.tv_next_step,
                R.id.tv_add_things, R.id.tv_environment_things,
                R.id.tv_cabinet_inner_things, R.id.tv_cabinet_clear_things);
        // The door type chooses the third step's starting menu. JIANOU highlights mIvOpenDoors2
        // and opens BZ_OPEN_DOORS. Any other type re-shows the cabinet-colour button and opens
        // OPEN_DOOR_CABINET_COLOR.
        if (OpenStandardActivity.schemeDoorType == OpenStandardActivity.SCHEME_DOORTYPE_JIANOU) {
            goneViews(R.id.iv_cabinet_color_opendoor);
            toggleButtomState(mIvOpenDoors2);
            setShowMenuFragment(BZ_OPEN_DOORS,mIvOpenDoors2);
        } else {
            visibleViews(R.id.iv_cabinet_color_opendoor);
            toggleButtomState(mIvCabinetColorOpenDoor);
            setShowMenuFragment(OPEN_DOOR_CABINET_COLOR,mIvCabinetColorOpenDoor);
        }
        // The open-doors button is shown in both branches, whichever menu opened first.
        mIvOpenDoors2.setVisibility(View.VISIBLE);
        mTvComplete.setVisibility(View.VISIBLE);
        mTvLastStep.setVisibility(View.VISIBLE);
    }
}
