/*
 * Supplies the layout resource used by the shared top navigation fragment on this screen.
 */
package cn.tellazo.customroom.ui.custom_room.out_wall_move_door;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseTopNavigationFragment;

public class TopNavigationFragment extends BaseTopNavigationFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.custom_out_wall_fragment_top_navigation;
    }
}
