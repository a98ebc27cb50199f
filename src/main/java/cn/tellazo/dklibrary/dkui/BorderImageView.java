/*
 * Image view that draws a stroked rectangular border over its image and can derive its height from
 * its width by a ratio. Colour, width and ratio are read from styled XML attributes, and the
 * fluent setters update the paint and then request a redraw or a new layout.
 */
package cn.tellazo.dklibrary.dkui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextPaint;
import android.util.AttributeSet;

import cn.tellazo.dklibrary.R;

public class BorderImageView extends AppCompatImageView {

    /**
     * These defaults apply when attributes are absent: a zero width draws no border, and a zero
     * ratio leaves the height measurement unchanged.
     */
    private int DEFAULT_CLOLR = 0xff50A2FF;
    private int DEFAULT_WIDTH = 0;
    private int DEFAULT_RATIO = 0;

    private int mBorderColor;
    protected float mBorderWidth;//边线宽度
    private float mRatio;
    protected Paint mPaint;

    public BorderImageView(Context context) {
        this(context, null);
    }

    public BorderImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }


    public BorderImageView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public BorderImageView setBorderWidth(float borderWidth) {
        mBorderWidth = borderWidth;
        mPaint.setStrokeWidth(mBorderWidth);
        invalidate();
        return this;
    }

    public BorderImageView setRatio(float ratio) {
        mRatio = ratio;
        // The ratio changes measurement, so a layout pass is requested instead of only a redraw.
        requestLayout();
        return this;
    }

    public BorderImageView setBorderColor(int borderColor) {
        mBorderColor = borderColor;
        mPaint.setColor(mBorderColor);
        invalidate();
        return this;
    }

    private void init(AttributeSet attrs, int defStyle){
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.BorderImageView, defStyle, 0);
        mBorderColor =  array.getColor(R.styleable.BorderImageView_borderColor,DEFAULT_CLOLR);
        mBorderWidth = array.getDimension(R.styleable.BorderImageView_borderWidth,DEFAULT_WIDTH);
        mRatio = array.getFloat(R.styleable.BorderImageView_ratio,DEFAULT_RATIO);
        array.recycle();

        // The STROKE style paints only the rectangle's outline, which keeps the image visible
        // inside the border.
        mPaint = new TextPaint();
        mPaint.setColor(mBorderColor);
        mPaint.setStrokeWidth(mBorderWidth);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a positive ratio the height becomes exactly width divided by ratio, truncated to an
        // int; for example, width 300 and ratio 1.5 give a height of 200.
        super.onMeasure(widthMeasureSpec, mRatio > 0
                ? MeasureSpec.makeMeasureSpec((int)(MeasureSpec.getSize(widthMeasureSpec)/mRatio),MeasureSpec.EXACTLY)
                : heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBorderWidth> 0){
            int w = getMeasuredWidth();
            int h = getMeasuredHeight();
            // A stroke is centred on its edge, so insetting by half its width keeps it inside the
            // view; for example, a width of 4 draws from 2 to w-2.
            canvas.drawRect(mBorderWidth/2, mBorderWidth/2, w - mBorderWidth/2, h - mBorderWidth/2, mPaint);
        }
    }
}
