/*
 * The operations one editable component exposes: movement and delete permissions, focus, close and
 * delete, up and down actions, geometry calculation, and drawing or cancelling its drag shadow
 * onto a canvas.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i;

import android.graphics.Canvas;
import android.view.View;

import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.MyRectF;

public interface OnOperatorCallBack {

    boolean canVerticalMove();

    boolean canHorizontalMove();


    void requestFocus();

    void close();

    boolean canDelete();

    /**
     * 删除控件
     */
    void delete();

    /**
     * 获取操作对应的视图View
     *
     * @return View 操作对应的视图View
     */
    View getView();

    /**
     * 唤起向上操作
     */
    void toUp();

    /**
     * 唤起向下操作
     */
    void toDown();

    /**
     * Receives the `OnComponentManager` this component is used with.
     */
    void onBind(OnComponentManager componentManager);

    void calculate();

    /**
     * Computes the area the component may move within, which `getCanMoveRectF` returns.
     */
    void calculateCanMoveRectF();

    /**
     * 绘制拖动阴影
     * 绘制visiable view
     */
    void onDrawShadow();

    void performDraw(Canvas canvas);

    MyRectF getCanMoveRectF();

    /**
     * 取消绘制拖动阴影
     */
    void cancelDraw();
}
