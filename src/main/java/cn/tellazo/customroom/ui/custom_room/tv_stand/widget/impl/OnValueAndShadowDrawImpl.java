/*
 * Draws one label beside the focused component, showing its vertical distance in mm to the
 * boundary below it while it can be moved up or down. onDraw needs the focused view from the
 * request manager to be an ActionHolder child of this parent and a MyRectF stored under the
 * "component_can_move_rectf" extra. The distance comes from action data in edit mode and from the
 * view's bottom otherwise. The label is a rounded box in the a50black color with white text above
 * and left of the view.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnDrawCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.MyRectF;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * <p>
 * 绘制组件的值
 */
public class OnValueAndShadowDrawImpl implements OnDrawCallBack {

    /**
     * Gap in pixels between the focused view's top-left corner and the label.
     */
    private int offSet;
    /**
     * Used only as the text paint's stroke width.
     */
    private int lineWidth;
    private final float radio;
    private final float radioScale;
    private final int txtSize;
    private final Resources resources;
    @NonNull
    private final OnRequestManager mOnRequestManager;
    @NonNull
    Paint shadowPaint;
    @NonNull
    Paint textPaint;

    /**
     * Stored by the constructor and not read by the drawing code.
     */
    private List<SchemeProductsBean> mProductList;

    public OnValueAndShadowDrawImpl(@NonNull ViewGroup tvStand, @NonNull OnRequestManager requestManager, @NonNull List<SchemeProductsBean> productsBeans) {
        // checkNotNull returns its argument, which is why the list and manager are assigned from
        // its result.
        CustomRoomViewUtils2.checkNotNull(tvStand, "parent can not be null.");
        mProductList = CustomRoomViewUtils2.checkNotNull(productsBeans, "productList can not be null.");
        mOnRequestManager = CustomRoomViewUtils2.checkNotNull(requestManager, "requestManager can not be null.");
        // Turns on child clipping for the container passed in at construction.
        tvStand.setClipChildren(true);
        offSet = AutoUtils.getPercentWidthSize(20);
        lineWidth = AutoUtils.getPercentWidthSize(3);
        radio = AutoUtils.getPercentHeightSize(3);
        radioScale = 1.3f;
        txtSize = AutoUtils.getPercentHeightSize(23);
        resources = tvStand.getResources();
        shadowPaint = new Paint();
        shadowPaint.setColor(resources.getColor(R.color.a50black));
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setColor(resources.getColor(R.color.white));
        textPaint.setTextSize(txtSize);
        textPaint.setStrokeWidth(lineWidth);
        textPaint.setAntiAlias(true);

    }

    @Override
    public void onDraw(Canvas c, ViewGroup parent) {

        final View onFocusView = mOnRequestManager.getOnFocusView();
        final MyRectF myRectF = (MyRectF) mOnRequestManager.getExtra("component_can_move_rectf");
        /**
         * 焦点组件不在当前容器中则不绘制
         */
        if (!(onFocusView instanceof ActionHolder) || myRectF == null || parent.indexOfChild(onFocusView) < 0) {
            return;
        }
        final ActionHolder<BaseProperty> actionHolder = (ActionHolder<BaseProperty>) onFocusView;
        if (!actionHolder.getAction().canVerticalMove()) {
            return;
        }
        Rect r = new Rect();
        RectF sbg = new RectF();
        String verticalStr;
        // In edit mode the gap runs from the component's bottom (top + height in mm) to the top of
        // the product below; otherwise it runs from the view's pixel bottom, converted to mm, to
        // the rectangle's bottom.
        if (mOnRequestManager.isComponentEdit()) {
            float currentBottom = actionHolder.getAction().getTopMm() + actionHolder.getAction().getHeightMm();
            verticalStr = CustomRoomViewUtils2.formattedValueToString(resources, myRectF.getBottomProduct().getM_top_mm() - currentBottom);
        } else {
            float currentBottom = CustomRoomUtil.getMm(onFocusView.getBottom());
            verticalStr = CustomRoomViewUtils2.formattedValueToString(resources, myRectF.bottom - currentBottom);
        }
        getTextBounds(verticalStr, r, sbg);
        // Puts the label's baseline origin a text width plus offSet left of the view and a text
        // height plus offSet above it.
        float tx = onFocusView.getLeft() - r.width() - offSet;
        float ty = onFocusView.getTop() - r.height() - offSet;
        sbg.offset(tx, ty);

        c.drawRoundRect(sbg, radio, radio, shadowPaint);
        // The text's baseline origin is (tx, ty), the same shift as the box, so the padded bounds
        // cover the glyphs.
        c.drawText(verticalStr, tx, ty, textPaint);

    }


    /**
     * Unlike OnSizeDrawImpl, the box keeps its baseline-relative position; only padding is added.
     */
    private void getTextBounds(@NonNull String sHeightStr, @NonNull Rect r, @NonNull RectF sbg) {
        textPaint.getTextBounds(sHeightStr, 0, sHeightStr.length(), r);
        sbg.set(r);
        scaleshadow(sbg);
    }


    /**
     * Pushes every edge outward by radio*radioScale, so each dimension grows by twice that amount
     * and the center stays fixed.
     */
    private void scaleshadow(RectF sbg) {
        //基于中心点变化
        sbg.left -= radio * radioScale;
        sbg.top -= radio * radioScale;
        sbg.right += radio * radioScale;
        sbg.bottom += radio * radioScale;
    }


}
