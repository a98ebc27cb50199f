/*
 * Supplies only its layout id; all top-bar behaviour comes from BaseTopNavigationFragment.
 */
package cn.tellazo.customroom.ui.custom_room.open_standar;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseTopNavigationFragment;

public class TopNavigationFragment extends BaseTopNavigationFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.custom_open_stand_fragment_top_navigation;
    }
}
