/*
 * A selection listener that adds a callback for picking a cabinet colour, passing the chosen item
 * and an isOfficial flag.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu.listener;

import cn.tellazo.customroom.widget.popup.modules.PopBean;

public interface OnSelectCabinetColorListener extends onSelectListenerSpecial {

    void onSelectCabinetColor(PopBean popBean, boolean isOfficial);
}
