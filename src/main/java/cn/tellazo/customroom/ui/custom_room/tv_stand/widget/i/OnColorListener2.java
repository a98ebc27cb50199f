/*
 * Adapter that gives `onChange` an empty body, so a subclass only has to supply `getDirection`.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i;

import android.graphics.Bitmap;

import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;

public abstract class OnColorListener2 implements OnColorListener {

    @Override
    public void onChange(Bitmap bitmap, CabinetColorBean colorBean) {

    }
}
