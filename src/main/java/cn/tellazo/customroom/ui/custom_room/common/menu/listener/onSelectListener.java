/*
 * A single callback that receives the PopBean the user selected.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu.listener;

import cn.tellazo.customroom.widget.popup.modules.PopBean;

/**
 * Function:选择监听
 */
public interface onSelectListener {

    void onSelect(PopBean popBean);
}
