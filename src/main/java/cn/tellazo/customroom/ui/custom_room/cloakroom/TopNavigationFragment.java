/*
 * Supplies the cloakroom layout resource that BaseTopNavigationFragment requests through
 * getLayoutId.
 */
package cn.tellazo.customroom.ui.custom_room.cloakroom;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseTopNavigationFragment;

public class TopNavigationFragment extends BaseTopNavigationFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.custom_cloak_room_fragment_top_navigation;
    }

}
