/*
 * Coordinates editable component views. It is bound to an edit listener and a request manager, and
 * keeps one focus view that `cancelFocus` and `requestFocus` switch. It draws or cancels drag
 * shadows through an `OnOperatorCallBack`, and lets per-orientation callbacks adjust their views.
 * According to its own doc, `requestFocus` first drops the current focus, then changes the focus
 * view, then requests touch handling for it.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i;

import android.view.View;

import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.MyRectF;

import java.util.List;

public interface OnComponentManager {

    /**
     * A per-orientation helper: it supplies the views to adjust, and returns an int result for
     * each view it adjusts.
     */
    public interface OnAdjustPointCallBack {
        List<View> getViews();

        public int onAdjust(View view, int orientation);
    }

    public int onAdjustPoint(int orientation, View captureView, int captureViewOrientation);


    /**
     * Takes both the edit listener and the request manager in one call, so the two are wired
     * together.
     */
    public void bindListeners(OnEditComponentModuleListener onEditComponentModuleListener
            , OnRequestManager onRequestManager);

    /**
     * 绘制默认阴影效果
     * 如果已经有其他效果，会绘制不成，绘制变化效果
     */
    void onDrawShadow();

    /**
     * 依据回调来绘制阴影
     * @param onDrawCallBack
     */
    void onDrawShadow(OnOperatorCallBack onDrawCallBack);

    /**
     * 取消阴影效果
     * 会调用cancelDraw
     */
    void cancelDrawShadow();

    void addCallBack(OnOperatorCallBack callBack);


    /**
     * Registers an adjust callback for a single orientation, which is separate from the operator
     * callbacks added above.
     */
    void addCallBack(int orientation, OnAdjustPointCallBack onAmplificationCallBack);


    /**
     * 获取当前焦点控件
     * @return
     */
    View getFocusView();

    /**
     * 取消当前是焦点view的焦点
     */
    void cancelFocus();

    /**
     * 请求指定控件成为焦点view
     * 1.先关闭当前焦点view 的焦点
     * 2.更改当前焦点View
     * 3.请求当前焦点View为焦点触发touch事件
     */
    void requestFocus(OnOperatorCallBack operatorCallBack, MyRectF canMoveRectF);
}
