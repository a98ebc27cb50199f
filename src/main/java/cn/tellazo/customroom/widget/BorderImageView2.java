/*
 * An image view that can tie its height to its width by a ratio, overlay cabinet colour drawing
 * for some product names, and stroke a rectangular border on top. The constructors read border
 * colour, border width and ratio from the BorderImageView styleable attributes into a stroke
 * paint. The fluent setters change those values and then trigger a redraw or a relayout. onDraw
 * draws the image first, then hands the canvas to one of two colour managers when productName is
 * in the row or column group lists, and draws the border last so it sits above everything. setType
 * and setDoorHeight only store their values, which are used on the next draw.
 */
package cn.tellazo.customroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import cn.tellazo.customroom.ui.custom_room.ZHCustomRoomActivity;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnDoorColorChangeManagerImpl;
import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkutil.StringUtil;

import java.util.Arrays;

public class BorderImageView2 extends AppCompatImageView {

    private String productName;
    /**
     * Whole-pixel height, truncated from the float passed to setDoorHeight, and handed to each
     * colour manager call.
     */
    private int doorHeight;

    private float mBorderWidth;
    private int mBorderColor;
    private Paint mPaint;

    private int DEFAULT_CLOLR = 0;
    /**
     * A zero default width means no border is drawn unless the layout sets borderWidth.
     */
    private int DEFAULT_WIDTH = 0;
    /**
     * A zero default ratio leaves measuring to the layout, because onMeasure only forces the
     * height when the ratio is above zero.
     */
    private int DEFAULT_RATIO = 0;
    /**
     * Width divided by height: with a ratio of 1.5, a 300 px width gives an exact 200 px height.
     */
    private float mRatio;
    public BorderImageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public BorderImageView2(Context context) {
        this(context, null, 0);
    }

    public BorderImageView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * The paint's stroke width is kept equal to mBorderWidth because drawOutSideBorder uses both.
     * A value of zero or less turns the border off.
     */
    public BorderImageView2 setBorderWidth(float mBorderWidth) {
        this.mBorderWidth = mBorderWidth;
        mPaint.setStrokeWidth(mBorderWidth);
        invalidate();
        return this;
    }

    /**
     * Only a layout is requested, since the ratio matters only in onMeasure.
     */
    public BorderImageView2 setRatio(float mRatio) {
        this.mRatio = mRatio;
        requestLayout();
        return this;
    }

    public BorderImageView2 setBorderColor(int mBorderColor) {
        this.mBorderColor = mBorderColor;
        mPaint.setColor(mBorderColor);
        invalidate(); // 强制重绘
        return this;
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        // The attributes are read before the paint is built, and the array must be recycled once
        // read.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BorderImageView, defStyleAttr, 0);
        mBorderColor = a.getColor(R.styleable.BorderImageView_borderColor,  getResources().getColor(R.color.blue_2ff));
        mBorderWidth = a.getDimension(R.styleable.BorderImageView_borderWidth, DEFAULT_WIDTH);
        mRatio = a.getFloat(R.styleable.BorderImageView_ratio, DEFAULT_RATIO);


        a.recycle();

        // 初始化画笔
        mPaint = new TextPaint();
        // STROKE style makes drawRect outline the rectangle instead of filling the image.
        mPaint.setColor(mBorderColor);
        mPaint.setStrokeWidth(mBorderWidth);
        mPaint.setStyle(Paint.Style.STROKE);

    }



    /**
    * 设置控件宽高根据设置的比例显示,默认不设置按布局设置显示
    * */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 这里根据宽度来调整高度，可以修改为根据高度来计算宽度
        int heightSpec=mRatio>0?
         View.MeasureSpec.makeMeasureSpec((int) (View.MeasureSpec.getSize(widthMeasureSpec)/mRatio), View.MeasureSpec.EXACTLY)
                :heightMeasureSpec;
        // When mRatio is above zero, the height spec becomes EXACTLY width size / ratio,
        // truncated. For example, a 300 px width with a ratio of 1.5 gives 200. Otherwise the
        // parent's height spec passes through, and the width spec is never changed.
        super.onMeasure(widthMeasureSpec, heightSpec);
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For row-group names, the static isIndependentDoorColor flag picks either the door
        // manager or the general manager, each with its own row-light bitmap.
        if (StringUtil.isValid(productName)&& Arrays.asList(CustomConstantRes.Name.DRAW_GROUNP_ROW).contains(productName)){
            if (ZHCustomRoomActivity.isIndependentDoorColor) {
               OnDoorColorChangeManagerImpl.getInstance().drawCatbinetColor(canvas, productName, OnDoorColorChangeManagerImpl.getInstance().getBitmapRowLight(), doorHeight, null);
            }else OnColorChangeManagerImpl.getInstance().drawCatbinetColor(canvas, productName, OnColorChangeManagerImpl.getInstance().getBitmapRowLight(), doorHeight, null);
        }
            // The column check is separate from the row check, so a name in both lists is drawn
            // twice. Here membership in the door list, not the flag, picks the manager.
            if (StringUtil.isValid(productName)&& Arrays.asList(CustomConstantRes.Name.DRAW_GROUNP_COL).contains(productName)){
                if (Arrays.asList(CustomConstantRes.Name.DRAW_GROUNP_DOOR).contains(productName)){
                    OnDoorColorChangeManagerImpl.getInstance().drawCatbinetColor(canvas, productName, OnDoorColorChangeManagerImpl.getInstance().getBitmapColLight(), doorHeight, null);
                }else OnColorChangeManagerImpl.getInstance().drawCatbinetColor(canvas, productName, OnColorChangeManagerImpl.getInstance().getBitmapColLight(), doorHeight, null);

            }
        // 画自己的边框背景
        drawOutSideBorder(canvas);
    }

    /**
     * The rectangle is inset by half the stroke so the whole line stays inside the view. For
     * example, a 4 px stroke on a 100×50 view gives the rect 2,2 to 98,48.
     */
    private void drawOutSideBorder(Canvas canvas) {
        if (mBorderWidth > 0) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            canvas.drawRect(mBorderWidth / 2, mBorderWidth / 2, width - mBorderWidth / 2, height - mBorderWidth / 2, mPaint);
        }
    }



    public BorderImageView2 setType(String productName) {
        this.productName = productName;
        return this;
    }

    public BorderImageView2 setDoorHeight(float doorHeight) {
        this.doorHeight = (int) doorHeight;
        return this;
    }
}
