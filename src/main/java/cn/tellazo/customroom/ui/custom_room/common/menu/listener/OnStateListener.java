/*
 * A single callback, resetStatue, that tells the listener to reset its state.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu.listener;

public interface OnStateListener {

    void resetStatue();
}
