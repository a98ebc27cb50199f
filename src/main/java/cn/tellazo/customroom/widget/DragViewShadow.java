/*
 * Builds drag shadows from a bitmap resized to a target width and height, inside a shadow that is
 * normally SHADOW_WIDTH wide. The bitmap can come with an explicit size, from a drawable resource,
 * or with a PopBean that supplies the size and group. Width is capped at SHADOW_WIDTH except for
 * the "goods_outside" group. dkGroup decides the shadow size, the touch point and the horizontal
 * offset, so a narrower bitmap is centred in the wider shadow. The static getDrawEventX/Y helpers
 * return event coordinates unchanged.
 */
package cn.tellazo.customroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.DrawableRes;
import android.view.DragEvent;
import android.view.View;

import cn.tellazo.customroom.pojo.local.DKDragEvent;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.dklibrary.dkutil.StringUtil;

import com.zhy.autolayout.utils.AutoUtils;

public class DragViewShadow extends View.DragShadowBuilder {

    /**
     * Computed once when the class loads. It is the usual shadow width and the cap on bitmap
     * width.
     */
    public static int SHADOW_WIDTH = CustomRoomUtil.getPx2(1200);

    private Bitmap bitMap;
    private Paint paint = new Paint();
    private int width;
    private int height;
    private String dkGroup;

    @SuppressWarnings("SuspiciousNameCombination")
    public DragViewShadow(int width, int height, Bitmap bitMap) {
        // A zero size is rejected. A width of -1 means the bitmap's own width is used.
        if (width == 0) {
            throw new IllegalArgumentException("must can't be 0.");
        }
        if (height == 0) {
            throw new IllegalArgumentException("must can't be 0.");
        }

        width = width == -1 ? bitMap.getWidth() : width;
        this.bitMap = bitMap;
        this.width = Math.min(width, SHADOW_WIDTH);
        this.height = height;

        // The bitmap is resampled only when the capped width differs from its own width, and it is
        // stretched to width×height through the destination Rect.
        if (this.width != this.bitMap.getWidth()) {
            Bitmap newBitmap = Bitmap.createBitmap(this.width, this.height, this.bitMap.getConfig());
            new Canvas(newBitmap).drawBitmap(this.bitMap, null, new Rect(0, 0, newBitmap.getWidth(), newBitmap.getHeight()), paint);
            this.bitMap = newBitmap;
        }
    }

    /**
     * The first two constructors never set a group. With no group, the touch point is the shadow
     * centre and the bitmap is drawn centred.
     */
    public DragViewShadow setDkGroup(String dkGroup) {
        this.dkGroup = dkGroup;
        return this;
    }

    public DragViewShadow(Context context, int width, int height, @DrawableRes int drawResId) {
        if (width == 0) {
            throw new IllegalArgumentException("must can't be 0.");
        }
        if (height == 0) {
            throw new IllegalArgumentException("must can't be 0.");
        }

        // The drawable is decoded at the resource's own size before the same capping and resizing
        // as the bitmap constructor.
        bitMap = BitmapFactory.decodeResource(context.getResources(), drawResId);
        width = width == -1 ? bitMap.getWidth() : width;
        this.width = Math.min(width, SHADOW_WIDTH);
        this.height = height;

        if (this.width != bitMap.getWidth()) {
            Bitmap newBitmap = Bitmap.createBitmap(this.width, this.height, bitMap.getConfig());
            new Canvas(newBitmap).drawBitmap(bitMap, null, new Rect(0, 0, newBitmap.getWidth(), newBitmap.getHeight()), paint);
            bitMap = newBitmap;
        }
    }

    private static int offset = 0;
    /**
     * Extra distance past the shadow's right edge used for the touch point of component and goods
     * drags.
     */
    public static int offset2 = AutoUtils.getPercentHeightSize(80);

    //拖拽起始时触发
    public DragViewShadow(final Bitmap bitMap, PopBean popBean) {

        // initValue replaces this bitmap with a copy resized to the PopBean dimensions.
        this.bitMap = bitMap;

        initValue(popBean);
    }

    public static float getDrawEventY(DragEvent event) {
        return event.getY();
    }

    public static float getDrawEventX(DragEvent event) {
        return event.getX();
    }
        public static float getDrawEventY(DKDragEvent event) {
        return event.getY();
    }

    public static float getDrawEventX(DKDragEvent event) {
        return event.getX();
    }

    public static int goodOffset = 0;

    @Override
    public void onProvideShadowMetrics(Point shadowSize, Point shadowTouchPoint) {
        // Only "goods_outside" gets a shadow exactly the bitmap's width. Every other group gets
        // the full SHADOW_WIDTH.
        if("goods_outside".equals(dkGroup)){
            shadowSize.set(width, height);
        }else{
            shadowSize.set(SHADOW_WIDTH, height);
        }
        // 部件与物品拖动时触点在阴影右侧外, 其它情况在阴影中心
        if (StringUtil.isValid(dkGroup)&&(dkGroup.equals("singleComponent")
                ||dkGroup.equals("grounpComponent")||dkGroup.equals("door")||dkGroup.equals("moudleComponent")
                ||dkGroup.equals("goods")||dkGroup.equals("goods_outside"))){
            // Both branches put the touch point outside the shadow on the right, at mid-height.
            // For example, SHADOW_WIDTH 600, offset2 40 and height 200 give (640, 100).
            if (dkGroup.equals("goods") || dkGroup.equals("goods_outside")){
                shadowTouchPoint.set(SHADOW_WIDTH +offset2, height/2);
            }else {
                shadowTouchPoint.set(SHADOW_WIDTH +offset2, height/2);
            }

        }else {
            // Any other or missing group holds the shadow at its centre.
            shadowTouchPoint.set(SHADOW_WIDTH / 2,height/2);
        }
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        // Centres a narrower bitmap: SHADOW_WIDTH 600 and width 400 give an offset of 100. For
        // "goods_outside" the shadow already equals the width, so the offset is 0.
        int offset = SHADOW_WIDTH != width
                && !"goods_outside".equals(dkGroup)
                ? (SHADOW_WIDTH - width) / 2
                : 0;
        canvas.drawBitmap(bitMap, offset, 0, paint);
    }

    private void initValue(PopBean popBean) {
        // PopBean dimensions above zero are converted to pixels with getPx1. Zero or negative
        // falls back to the bitmap's own size.
        if (popBean.getDkHeight() > 0) {
            height = CustomRoomViewUtils2.getPx1(popBean.getDkHeight());
        } else {
            height = bitMap.getHeight();
        }

        if (popBean.getDkWidth() > 0) {
            width = CustomRoomViewUtils2.getPx1(popBean.getDkWidth());
        } else {
            width = bitMap.getWidth();
        }

        dkGroup = popBean.getDkGroup();


        // "goods_outside" keeps its full width. Every other group is capped at SHADOW_WIDTH.
        width = "goods_outside".equals(dkGroup)?width:Math.min(width, SHADOW_WIDTH);
        // A new bitmap is always created here, even at an unchanged size, with the source
        // stretched to fill it.
        Bitmap newBitmap = Bitmap.createBitmap(width, height, bitMap.getConfig());
        new Canvas(newBitmap).drawBitmap(bitMap, null, new RectF(0, 0, width, height), paint);
        bitMap = newBitmap;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }



}
