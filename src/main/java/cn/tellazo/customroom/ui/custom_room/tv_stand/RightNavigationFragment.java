/*
 * Sets up the right-hand navigation panel for the TV-stand flow on top of
 * BaseRightNavigationFragment, giving its layout and the controls visible at each of three steps.
 * Each step hides some views by id and shows others. Steps one and two then highlight one button
 * and open its menu fragment, while step three hides the other fragments instead. The view fields
 * and helper methods come from the base class.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand;

import android.view.View;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseRightNavigationFragment;

public class RightNavigationFragment extends BaseRightNavigationFragment {
    @Override
    protected int getLayoutId() {
        // This layout must contain every id passed to goneViews and every view behind the
        // inherited m-fields.
        return R.layout.custom_tv_stander_right_navigation;
    }

    @Override
    public void onFirstStep() {
        // Step one has no way back and no completion, only "next", with the cabinet-colour button
        // selected.
        goneViews(R.id.tv_last_step,
                R.id.tv_complete,
                R.id.tv_add_things,
                R.id.tv_environment_things,
                R.id.tv_cabinet_inner_things,
                R.id.tv_cabinet_clear_things);
        mTvNextStep.setVisibility(View.VISIBLE);
        mIvCabinetColor.setVisibility(View.VISIBLE);

        mIvOpenDoors3.setVisibility(View.VISIBLE);
        mIvModuleZH.setVisibility(View.VISIBLE);
        // Marks the cabinet-colour button as selected and opens the ZH_CABINET_COLOR menu for it.
        toggleButtomState(mIvCabinetColor);
        setShowMenuFragment(ZH_CABINET_COLOR, mIvCabinetColor);

    }

    @Override
    public void onSecondStep() {
        // iv_open_doors3, which step one shows, is hidden again here, and "last step" becomes
        // available.
        goneViews(R.id.iv_open_doors3,
                R.id.tv_complete,
                R.id.tv_add_things,
                R.id.tv_environment_things,
                R.id.tv_cabinet_inner_things,
                R.id.tv_cabinet_clear_things
        );

        mTvLastStep.setVisibility(View.VISIBLE);
        mTvNextStep.setVisibility(View.VISIBLE);
        mIvCabinetColor.setVisibility(View.VISIBLE);
        mIvModuleZH.setVisibility(View.VISIBLE);


        // The module button becomes the selected one and opens the ZH_COM_MODULE menu.
        toggleButtomState(mIvModuleZH);
        setShowMenuFragment(ZH_COM_MODULE, mIvModuleZH);

    }

    @Override
    public void onThirdStep() {
        // Final step: "next" is hidden and the complete and item buttons are shown.
        goneViews(R.id.tv_next_step,
                R.id.iv_open_doors3,
                R.id.iv_module2
        );
        mTvLastStep.setVisibility(View.VISIBLE);
        mTvComplete.setVisibility(View.VISIBLE);
        mTvAddThings.setVisibility(View.VISIBLE);
        mTvCabinetInnerThings.setVisibility(View.VISIBLE);
        mTvEnvironmentThings.setVisibility(View.VISIBLE);
        mTvClearThings.setVisibility(View.VISIBLE);
        mIvCabinetColor.setVisibility(View.VISIBLE);
        // No menu is chosen at this step, so the open fragments are hidden instead of a new one
        // being shown.
        hindOtherFragment();

    }


}
