/*
 * A selection listener that can also be asked to hide its fragment.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu.listener;

public interface WithHideFragmentListener extends onSelectListener{
    void hideFragment();
}
