/*
 * Single-method contract that sets up size drawing from an E_Draw_Bean.
 */
package cn.tellazo.customroom.ui.custom_room.common.helper.i;

import cn.tellazo.customroom.pojo.local.otto.E_Draw_Bean;

public interface IDrawLine {

    void initDrawSizeBean(E_Draw_Bean drawBean);
}
