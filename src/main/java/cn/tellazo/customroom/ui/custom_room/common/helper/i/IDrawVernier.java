/*
 * Single-method contract that draws a vernier from an E_Draw_Bean.
 */
package cn.tellazo.customroom.ui.custom_room.common.helper.i;

import cn.tellazo.customroom.pojo.local.otto.E_Draw_Bean;

public interface IDrawVernier {

    void drawVernier(E_Draw_Bean drawBean);
}
