/*
 * Drawing contract: initBean loads the data for one drawing, then dispatchDraw renders it on a
 * canvas moved by the given x and y shift; the other methods draw single parts.
 */
package cn.tellazo.customroom.pojo.local;

import android.graphics.Canvas;
import android.util.SparseArray;

import cn.tellazo.customroom.pojo.local.otto.E_Draw_Bean;

import java.util.List;

public interface DrawCallBack {
    void initBean(E_Draw_Bean e_draw_bean);

    void dispatchDraw(Canvas canvas, int shift_X, int shift_Y);

    void drawVerticalBoard(Canvas canvas);

    void drawView(Canvas canvas);

    void drawAllSize(Canvas canvas, int shift_x, int shift_y);

    void drawAllSize(Canvas canvas, SparseArray<DrawViewBean> shift_x, int shift_H);

    void drawAllSize(Canvas canvas, List<DrawViewBean> shift_x, int shift_H);

}
