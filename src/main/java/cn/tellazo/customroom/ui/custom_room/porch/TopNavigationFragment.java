/*
 * Updates the top step tab of the porch flow: steps one and two each swap the tab background image
 * and set the step text colour for the matching step constant.
 */
package cn.tellazo.customroom.ui.custom_room.porch;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseTopNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;

public class TopNavigationFragment extends BaseTopNavigationFragment  {
    @Override
    protected int getLayoutId() {
        return R.layout.custom_xgg_fragment_top_navigation;
    }

    @Override
    public void onFirstStep() {
        //设置图片
        mLlStepTab.setBackgroundResource(R.mipmap.custom_ic_xgg_case_step1);
        // Pairs the first-step image with FIRST, so the text colour matches the background.
        setStepTextColor(OnRequestManager.FIRST);
    }

    @Override
    public void onSecondStep() {
        mLlStepTab.setBackgroundResource(R.mipmap.custom_ic_xgg_case_step2);
        setStepTextColor(OnRequestManager.SECOND);
    }

    @Override
    public void onThirdStep() {
    }


}
