/*
 * A callback that draws onto a canvas with a given `ViewGroup` as context.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i;

import android.graphics.Canvas;
import android.view.ViewGroup;

public interface OnDrawCallBack {

    public void onDraw(Canvas canvas, ViewGroup viewGroup);
}
