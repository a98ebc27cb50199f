/*
 * Draws dimension annotations over a cabinet layout when the request manager asks for component
 * sizes: the parent's height on its left, its width above it, each CustomRoomLayout child's width
 * below that child, and the vertical gaps between the sorted grouped components inside each child.
 * Each label is measured and padded by getTextBounds, translated into place, then drawn as tick
 * lines, a white rounded background and black text. The field childMarginTop is written per child
 * before transformLocation reads it, so that call order must hold.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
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
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnComponentManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnDrawCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.dklibrary.dkutil.Logger;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.Arrays;
import java.util.List;

/**
 * <p>
 * 绘制组件的长宽
 */
public class OnSizeDrawImpl implements OnDrawCallBack {

    @NonNull
    private final Paint linePaint;
    @NonNull
    private final Paint shadowPaint;
    @NonNull
    private final Paint textPaint;
    @NonNull
    private final OnComponentManager mOnOperatorManager;
    @NonNull
    private final OnRequestManager mOnRequestManager;

    /**
     * Gap in pixels between a measured edge and its label box; it is scaled by AutoUtils like the
     * other sizes here.
     */
    private final int offSet = AutoUtils.getPercentWidthSize(3);
    private final int lineWidth = AutoUtils.getPercentWidthSize(3);
    /**
     * Length of the short tick marks drawn across each end of a dimension line.
     */
    private final int lineLength = AutoUtils.getPercentWidthSize(20);
    /**
     * Serves as both the corner radius of label backgrounds and, multiplied by radioScale, the
     * padding scaleshadow adds on each side.
     */
    private final float radio = AutoUtils.getPercentHeightSize(3);
    private final float radioScale = 1.3f;
    private final int txtSize = AutoUtils.getPercentHeightSize(23);
    private final Resources resources;
    /**
     * Set through setXGG; when false, onDraw adds 6 to the scheme height before formatting it.
     */
    private boolean isXGG;

    public OnSizeDrawImpl(@NonNull Context context, @NonNull OnRequestManager requestManager,
                          @NonNull OnComponentManager operatorManager) {
        resources = context.getResources();

        linePaint = new Paint();
        linePaint.setColor(resources.getColor(R.color.blue_2ff));
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);

        shadowPaint = new Paint();
        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setColor(resources.getColor(R.color.black));
        textPaint.setTextSize(txtSize);
        textPaint.setStrokeWidth(lineWidth);
        textPaint.setAntiAlias(true);

        mOnOperatorManager = operatorManager;
        mOnRequestManager = requestManager;
    }

    public void setXGG(boolean XGG) {
        isXGG = XGG;
    }

    /**
     * Top margin of the child being processed, in pixels; onDraw sets it per child and
     * transformLocation and the label offsets read it.
     */
    float childMarginTop;

    @Override
    public void onDraw(Canvas c, ViewGroup parent) {
        // The whole overlay is skipped unless the request manager turns size drawing on.
        if (!mOnRequestManager.isDrawComponentSize()) {
            return;
        }
        final int parentWidth = parent.getWidth();
        final int parentHeight = parent.getHeight();

        // Both objects are reused for every label; getTextBounds overwrites them each time.
        Rect r = new Rect();
        RectF sbg = new RectF();

        /**
         * 绘制HC组件的宽高
         */
        final SchemesBean schemesBean = getActionData(parent);
        // getActionData throws if the parent is not an ActionHolder or carries no data.
        final String sHeightStr = formattedValueToString(isXGG ? schemesBean.getScheme_height() : schemesBean.getScheme_height() + 6);
        getTextBounds(sHeightStr, r, sbg);
        //左边line
        final int floatHeight = (int) sbg.width();
        // After getTextBounds the box starts at (0,0), so shifting it left by its width plus
        // offSet puts its right edge offSet pixels left of the parent.
        final float tx2 = floatHeight + offSet;
        // Centers the height label on the parent's vertical midpoint.
        final float ty2 = (int) (parentHeight / 2 - sbg.centerY());
        sbg.offset(-tx2, ty2);

        // Ticks and the vertical line are inset by half the stroke width so the stroke stays
        // within 0..parentHeight; the tick is centered on the label's x.
        c.drawLine(sbg.centerX() - lineLength / 2, lineWidth / 2, sbg.centerX() + lineLength / 2, lineWidth / 2, linePaint);


        c.drawLine(sbg.centerX() - lineLength / 2, parentHeight - lineWidth / 2, sbg.centerX() + lineLength / 2, parentHeight - lineWidth / 2, linePaint);
        c.drawLine(sbg.centerX(), lineWidth / 2, sbg.centerX(), parentHeight - lineWidth / 2, linePaint);
        c.drawRoundRect(sbg, radio, radio, shadowPaint);
        // The text uses the same translation as its background, starting from the shifted bounds
        // in r.
        c.drawText(sHeightStr, r.left - tx2, r.bottom + ty2, textPaint);


        final String sWidthStr = formattedValueToString(schemesBean.getScheme_width());
        getTextBounds(sWidthStr, r, sbg);
        //top line
        final float tx = parentWidth / 2 - sbg.centerX();
        // Moves the width label up by its own height plus offSet, so its bottom sits offSet above
        // the parent's top edge.
        final float ty = sbg.height() + offSet;
        sbg.offset(tx, -ty);
        c.drawLine(lineWidth / 2, sbg.centerY() - lineLength / 2, lineWidth / 2, sbg.centerY() + lineLength / 2, linePaint);
        c.drawLine(parentWidth - lineWidth / 2, sbg.centerY() - lineLength / 2, parentWidth - lineWidth / 2, sbg.centerY() + lineLength / 2, linePaint);
        c.drawLine(lineWidth / 2, sbg.centerY(), parentWidth - lineWidth / 2, sbg.centerY(), linePaint);
        c.drawRoundRect(sbg, radio, radio, shadowPaint);
        c.drawText(sWidthStr, r.left + tx, r.bottom - ty, textPaint);

        int childCount = parent.getChildCount();
        int[] parentPoint = new int[2];
        int[] currentPoint = new int[2];
        int[] nextPoint = new int[2];
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            View child = parent.getChildAt(childIndex);
            // Only CustomRoomLayout children get width and gap labels; getActionData throws for a
            // child without data.
            if (child instanceof CustomRoomLayout) {
                final SchemeSchemesBean schemeSchemesBean = getActionData(child);
                final int childLeft = child.getLeft();
                final int childTop = child.getTop();
                final int childRight = child.getRight();
                final int childBottom = child.getBottom();
                final String cwStr = formattedValueToString(schemeSchemesBean.getScheme_width());
                getTextBounds(cwStr, r, sbg);
                // Centers the child's width label horizontally and puts its top offSet below the
                // child's bottom.
                final float tx3 = childLeft + (childRight - childLeft) / 2 - sbg.centerX();
                final float ty3 = childBottom + offSet;
                sbg.offset(tx3, ty3);
                c.drawLine(childLeft + lineWidth / 2, sbg.centerY() - lineLength / 2, childLeft + lineWidth / 2, sbg.centerY() + lineLength / 2, linePaint);
                c.drawLine(childRight - lineWidth / 2, sbg.centerY() - lineLength / 2, childRight - lineWidth / 2, sbg.centerY() + lineLength / 2, linePaint);
                c.drawLine(childLeft + lineWidth / 2, sbg.centerY(), childRight - lineWidth / 2, sbg.centerY(), linePaint);
                c.drawRoundRect(sbg, radio, radio, shadowPaint);


                c.drawText(cwStr, r.left + tx3, r.bottom + ty3, textPaint);


                /**
                 * 画Y轴的长度线
                 */

                child.getLocationInWindow(parentPoint);
                final CustomRoomLayout tvStandViewGroup = (CustomRoomLayout) child;
                final SchemeSchemesBean schemeSchemesBean1 = tvStandViewGroup.getAction().getData();
                // Must be set before transformLocation, which adds it to every converted y; the
                // label offsets below subtract it again.
                childMarginTop = CustomRoomViewUtils2.getPx1(schemeSchemesBean1.getM_top_mm());

                List<String> nameList = Arrays.asList(CustomConstantRes.Name.HGB_GROUN);
                // Collects the grouped components of this child and orders them by top position in
                // mm, truncated to int, so adjacent entries are vertically neighbouring.
                List<ActionHolder> productList = (List) CustomRoomViewUtils2.searchComponentViewsByNames(tvStandViewGroup, nameList);
                CustomRoomViewUtils2.sortListBy(productList, viewHolder -> {
                    return (int) viewHolder.getAction().getTopMm();
                });//获取了有序的组件
                // Each pass labels the gap between a component and the next one lower down, so a
                // list of n items gives at most n-1 labels.
                for (int i = 0; i < productList.size() - 1; i++) {
                    View view = (View) productList.get(i);
                    View nextView = (View) productList.get(i + 1);

                    // For tops [0,0,300] at i=0 the pair becomes (0,2) and i jumps to 1, ending
                    // the loop; for [0,300,300] at i=1 the break fires since i+1 is the last
                    // index.
                    if (((ActionHolder) view).getAction().getTopMm() == ((ActionHolder) nextView).getAction().getTopMm()) {
                        //在同一个高度的组件，偏移一格位置
                        if (i + 1 >= productList.size() - 1) {
                            // This break ends only this child's gap loop, so later children still
                            // get their width and gap labels.
                            break;//相同的高度的多个组件
                        }
                        nextView = (View) productList.get(i + 2);
                        i++;
                    }
                    SchemeProductsBean schemeProductsBean = getActionData(view);
                    SchemeProductsBean nextProductsBean = getActionData(nextView);
                    // The label shows the mm gap from computeComponentsMargin, not the pixel
                    // distance used for placement.
                    String marginStr = formattedValueToString(computeComponentsMargin(schemeProductsBean, nextProductsBean));
                    Logger.e("text: " + i + " : " + marginStr);
                    getTextBounds(marginStr, r, sbg);
                    view.getLocationInWindow(currentPoint);
                    nextView.getLocationInWindow(nextPoint);

                    Logger.e(" current x: " + currentPoint[0] + " current y: " + currentPoint[1]);
                    // Window coordinates become offsets from the child's window position plus
                    // childMarginTop, so currentPoint and nextPoint share one frame.
                    transformLocation(currentPoint, parentPoint);
                    transformLocation(nextPoint, parentPoint);
                    Logger.e(" current x: " + currentPoint[0] + " current y: " + currentPoint[1]);
                    // Pixel distance from the current view's bottom to the next view's top.
                    int centerSpace = (nextPoint[1] - (currentPoint[1] + view.getHeight()));//两个组件直接的间距
                    // The gap line sits horizontally at half the first sorted component's width,
                    // converted from mm to pixels.
                    int deltaX = CustomRoomViewUtils2.getPx3(productList.get(0).getAction().getWidthMm());
                    deltaX = deltaX / 2;

                    float offsetx = childLeft + (deltaX - sbg.centerX());
                    // Centers the label vertically in the middle of the gap, shifted by the
                    // child's top; childMarginTop is then removed to undo transformLocation.
                    float offsety = childTop + (nextPoint[1] - centerSpace / 2 - sbg.centerY());
                    sbg.offset(offsetx, offsety - childMarginTop);

                    // Ticks at the current view's bottom and the next view's top, joined by a
                    // vertical line at childLeft + deltaX.
                    c.drawLine(deltaX + childLeft - lineLength / 2
                            , currentPoint[1] + view.getHeight() + lineWidth / 2
                            , deltaX + childLeft + lineLength / 2
                            , currentPoint[1] + view.getHeight() + lineWidth / 2
                            , linePaint);
                    c.drawLine(deltaX + childLeft - lineLength / 2
                            , nextPoint[1] - lineWidth / 2
                            , deltaX + childLeft + lineLength / 2
                            , nextPoint[1] - lineWidth / 2
                            , linePaint);
                    c.drawLine(deltaX + childLeft
                            , currentPoint[1] + view.getHeight() + lineWidth / 2
                            , deltaX + childLeft
                            , nextPoint[1] - lineWidth / 2
                            , linePaint);

                    //shadow value
                    c.drawRoundRect(sbg, radio, radio, shadowPaint);
                    //value
                    offsetx = r.left + offsetx;
                    offsety = r.bottom + offsety;
                    // Text and background get the same x and y shift, so the text stays inside its
                    // box.
                    c.drawText(marginStr, offsetx, offsety - childMarginTop, textPaint);
                }

            }


        }

    }

    /**
     * Converts a window location into the frame of the child whose location is in parentPoint,
     * then adds childMarginTop to y.
     */
    private void transformLocation(int[] currentPoint, int[] parentPoint) {
        currentPoint[0] -= parentPoint[0];
        currentPoint[1] -= parentPoint[1];
        currentPoint[1] += childMarginTop;
    }

    private String formattedValueToString(float num) {
        return CustomRoomViewUtils2.formattedValueToString(resources, num);
    }

    /**
     * Measures the text, pads the box by scaleshadow and moves it so its top-left is (0,0),
     * shifting r by the same truncated amount. Bounds (0,-17,40,5) pad by 3.9 to width 47.8 and
     * height 29.8; dx=3.9 and dy=20.9 give sbg (0,0,47.8,29.8) and r (3,3,43,25).
     */
    private void getTextBounds(String sHeightStr, Rect r, RectF sbg) {
        textPaint.getTextBounds(sHeightStr, 0, sHeightStr.length(), r);
        sbg.set(r);
        scaleshadow(sbg);
        float dx = sbg.width() / 2f - sbg.centerX();
        float dy = sbg.height() / 2f - sbg.centerY();
        sbg.offset(dx, dy);
        r.offset((int) dx, (int) dy);
    }


    /**
     * Grows every edge outward by radio*radioScale; with radio 3 the box grows 7.8 in each
     * direction and keeps its center.
     */
    private void scaleshadow(RectF sbg) {
        //基于中心点变化
        sbg.left -= radio * radioScale;
        sbg.top -= radio * radioScale;
        sbg.right += radio * radioScale;
        sbg.bottom += radio * radioScale;
    }

    /**
     * Reads the data of an ActionHolder view, throwing IllegalArgumentException for other views
     * and NullPointerException for missing data; the unchecked cast means a wrong target type
     * fails only at the caller's assignment.
     */
    private static <T> T getActionData(View view) {
        if (!(view instanceof ActionHolder)) {
            throw new IllegalArgumentException("View must implements ActionHolder.");
        }
        T t = (T) ((ActionHolder<BaseProperty>) view).getAction().getData();
        if (t == null) {
            throw new NullPointerException("data can not be null.");
        }
        return t;
    }

    /**
     * 计算组件的间距
     */
    private float computeComponentsMargin(SchemeProductsBean schemeProductsBean, SchemeProductsBean nextBean) {
        float height;
        // The occupied height is the product's own height for this named product, otherwise the
        // lowest-reaching sub-product measured from the product's top.
        if ("衣通杆".equals(schemeProductsBean.getProduct_name())) {
            height = schemeProductsBean.getS_height_mm();
        } else {
            List<SchemeProductsBean> fushuList = schemeProductsBean.getCom_products();
            if (fushuList != null && fushuList.size() > 0) {
                // Picks the sub-product with the largest top offset; its top plus its height gives
                // the occupied depth, e.g. top 200 and height 30 give 230.
                SchemeProductsBean tmp = CustomRoomViewUtils2.maxBy(fushuList, SchemeProductsBean::getM_top_mm);
                height = tmp.getS_height_mm() + tmp.getM_top_mm();
            } else {
                height = schemeProductsBean.getS_height_mm();
            }

        }
        // Gap = next top - current top - occupied height, e.g. tops 100 and 600 with height 50
        // give 450 mm.
        return nextBean.getM_top_mm() - schemeProductsBean.getM_top_mm() - height;
    }

}
