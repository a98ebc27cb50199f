/*
 * Drives the book-cabinet right navigation bar through three steps. Each step hides one set of
 * controls by id, explicitly shows the ones it needs, and then either selects the menu fragment
 * for that step or, in the third step, hides it.
 */
package cn.tellazo.customroom.ui.custom_room.book_cabinet;

import android.view.View;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseRightNavigationFragment;

public class RightNavigationFragment extends BaseRightNavigationFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.custom_bookcabinet_right_navigation;
    }

    @Override
    public void onFirstStep() {
        // Every step sets both the hidden and the shown views because views keep whatever state
        // the previous step left; for example, going back from the second step must hide
        // tv_last_step again.
        goneViews(R.id.tv_last_step, R.id.tv_complete,
                R.id.tv_add_things, R.id.tv_cabinet_inner_things, R.id.tv_environment_things, R.id.tv_cabinet_clear_things
        );
        mTvNextStep.setVisibility(View.VISIBLE);
        mIvCabinetColor.setVisibility(View.VISIBLE);
        mIvOpenDoors3.setVisibility(View.VISIBLE);
        mIvModuleZH.setVisibility(View.VISIBLE);
        toggleButtomState(mIvCabinetColor);
        setShowMenuFragment(ZH_CABINET_COLOR, mIvCabinetColor);
    }

    @Override
    public void onSecondStep() {
        goneViews(R.id.tv_complete,R.id.iv_open_doors3,
                R.id.tv_add_things, R.id.tv_environment_things, R.id.tv_cabinet_inner_things, R.id.tv_cabinet_clear_things);
        mTvLastStep.setVisibility(View.VISIBLE);
        mTvNextStep.setVisibility(View.VISIBLE);
        mIvCabinetColor.setVisibility(View.VISIBLE);
        mIvModuleZH.setVisibility(View.VISIBLE);
        toggleButtomState(mIvModuleZH);
        setShowMenuFragment(ZH_COM_MODULE, mIvModuleZH);
    }

    @Override
    public void onThirdStep() {
        goneViews(R.id.tv_next_step, R.id.iv_open_doors3, R.id.iv_module2);
        mTvLastStep.setVisibility(View.VISIBLE);
        mTvComplete.setVisibility(View.VISIBLE);
        mTvAddThings.setVisibility(View.VISIBLE);
        mIvCabinetColor.setVisibility(View.VISIBLE);
        mTvEnvironmentThings.setVisibility(View.VISIBLE);
        mTvCabinetInnerThings.setVisibility(View.VISIBLE);
        mTvClearThings.setVisibility(View.VISIBLE);
        // No menu is selected in this step; hindOtherFragment is called in place of
        // setShowMenuFragment.
        hindOtherFragment();
    }
}
