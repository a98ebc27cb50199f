/*
 * Extends the plain selection callback with onSpecialSelect, a second callback for the same
 * PopBean type.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu.listener;

import cn.tellazo.customroom.widget.popup.modules.PopBean;

/**
 * Function:抽取公共方法
 */
public interface onSelectListenerSpecial extends onSelectListener {

    void onSpecialSelect(PopBean popBean);

}
