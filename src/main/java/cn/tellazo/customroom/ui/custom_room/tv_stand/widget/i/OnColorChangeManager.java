/*
 * Manages color listeners: it registers and removes them, paints a cabinet color onto a canvas for
 * a given product and direction, and sends color changes out through `dispathcColorChange`.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;

public interface OnColorChangeManager {

    public void addListener(OnColorListener listener);

    public void removeListener(OnColorListener listener);

    public void drawCatbinetColor(Canvas canvas, String color, Bitmap bitmap, int direction, SchemeProductsBean product);

    void dispathcColorChange(Object value);
}
