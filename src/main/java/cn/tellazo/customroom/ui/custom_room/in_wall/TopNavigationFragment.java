/*
 * Reuses BaseTopNavigationFragment, overriding only getLayoutId to supply the in-wall top
 * navigation layout.
 */
package cn.tellazo.customroom.ui.custom_room.in_wall;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseTopNavigationFragment;

public class TopNavigationFragment extends BaseTopNavigationFragment{
    @Override
    protected int getLayoutId() {
        return R.layout.custom_in_wall_fragment_top_navigation;
    }


}
