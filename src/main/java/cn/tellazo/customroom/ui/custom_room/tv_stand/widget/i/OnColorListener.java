/*
 * Receives cabinet color changes as a bitmap plus color bean. Each listener reports a direction
 * code built from the bit constants below.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i;

import android.graphics.Bitmap;

import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;

public interface OnColorListener {

    int N = 0x1;
    int B = N<<1;
    int H = N<<2;
    int S = N<<3;

    int DIRECT = N<<4;
    int DIRECT_H = DIRECT | H;
    int DIRECT_S = DIRECT | S;

    /**
     * `ROW` already includes the `S` bit, so `ROW` is 32 | 8 = 40 and `ROW_H` is 44. A test for
     * the `S` bit alone also matches both of them.
     */
    int ROW = (N<<5) | S;
    int ROW_H = ROW|H;



    int getDirection();
    void onChange(Bitmap bitmap, CabinetColorBean colorBean);

    default void removeListener(){

    }

}
