/*
 * A custom View that, during construction, sets up three anti-aliased, dithered fill paints for a
 * background, an icon and text. It also keeps fields for colors, text, text size and a selected
 * flag. Measuring and drawing are left entirely to View's default behaviour.
 */
package cn.tellazo.demand.ui.publish_demand.view_delegate.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class SelectorView extends View {

    private RectF mIconRectF;
    private RectF mBGRectF;

    private int mWidth;
    private int mHeight;

    //图标
    private Drawable mIcon;

    //图标画笔
    private Paint mIconPaint;

    //背景画笔
    private Paint mBGPaint;

    //文字画笔
    private Paint mTextPaint;


    //文字大小
    private int mTextSize;

    //文字
    private String mText;

    //选中时的背景色
    private int mSelectBGColor;
    //未选中时的背景色
    private int mNonmalBGColor;
    //选中时文字颜色
    private int mTextSelectColor;
    //未选中时文字颜色
    private int mTextNomalColor;

    //是否是选中的状态
    private boolean mIsSelect;

    public SelectorView(Context context) {
        this(context, null);
    }

    public SelectorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain into this one, so init runs exactly once per instance
     * whichever constructor the layout inflater or caller uses.
     */
    public SelectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * This only defers to View, which sizes the view from its measure specs and its minimum or
     * background size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * This runs from the constructor, so mTextNomalColor and mTextSize still hold their int
     * default of 0 when they are copied into the paints. Assigning those fields later does not
     * change the paints by itself.
     */
    private void init() {
        mBGPaint = new Paint();
        mBGPaint.setStyle(Paint.Style.FILL);
        mBGPaint.setDither(true);
        mBGPaint.setColor(mTextNomalColor);
        mBGPaint.setAntiAlias(true);


        mIconPaint = new Paint();
        mIconPaint.setAntiAlias(true);
        mIconPaint.setDither(true);
        mIconPaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setDither(true);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mTextNomalColor);
    }

    /**
     * This only defers to View, so nothing beyond the background is painted.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
