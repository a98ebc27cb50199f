/*
 * Extends OnStateListener with one extra callback, resetButtom.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu;

import cn.tellazo.customroom.ui.custom_room.common.menu.listener.OnStateListener;

public interface OnStateListener2 extends OnStateListener {
    void resetButtom();
}
