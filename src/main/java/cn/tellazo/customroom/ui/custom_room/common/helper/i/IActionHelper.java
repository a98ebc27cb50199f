/*
 * Removal contract whose implementers decide which stored action settings each call clears.
 */
package cn.tellazo.customroom.ui.custom_room.common.helper.i;

public interface IActionHelper {

    /**
     * 删除当前动作设置
     */
    void remove();

    /**
     * 删除所有动作设置
     */
    void removeAll();
}
