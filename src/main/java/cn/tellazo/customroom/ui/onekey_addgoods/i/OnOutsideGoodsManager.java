/*
 * Declares drag handling for goods outside the cabinet: left and right wall toggles, drag event
 * callbacks, view capture, vertical and horizontal positions returned during a drag, release, area
 * bounds, and visibility and height-change updates.
 */
package cn.tellazo.customroom.ui.onekey_addgoods.i;

import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.ZHDragViewListen;
import cn.tellazo.customroom.widget.popup.modules.pop.GoodsBean;

import java.util.List;

/**
 * 控制配件或者其它在交互动画
 */

public interface OnOutsideGoodsManager {

    void onLeftWall(boolean generate);

    void onRightWall(boolean generate);

    /**
     * Both DragEvent handlers return a boolean, as a drag listener does, to report whether the
     * event was handled.
     */
    boolean onDragHorv(DragEvent obj);

    boolean onDragDrop(DragEvent obj);

    boolean tryCapture(View view);

    int onDragVertical(View view,int top, int dy);

    int onDragHorizontal(View view,int left, int dx);

    void onViewReleased(View toLeft);

    void computeArea(float maxX, float maxY,float dor,float fixedTop,float mGroundHeightDp,float groundHeight);



    void onSetVisibleGoods(ZHDragViewListen customTVCupLayout, int visibility);

    void onCabinetHeightAlter(ViewGroup vg, List<GoodsBean> ggGoods, boolean dismissFrame);



}
