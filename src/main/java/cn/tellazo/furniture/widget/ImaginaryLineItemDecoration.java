/*
 * Draws a dashed horizontal line below every visible RecyclerView child, running between the
 * parent's padded edges inset by the left and right margins. The constructors prepare one stroke
 * paint and one path, which onDrawOver reuses by resetting the path and replacing the dash effect
 * for each child.
 */
package cn.tellazo.furniture.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.ColorRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ImaginaryLineItemDecoration extends RecyclerView.ItemDecoration {
    private Paint drawPaint;
    private Path drawPath;
    private int mWidth;
    private int mHeight;
    private int mLeftMargin;
    private int mRightMargin;
    private int mTopMargin;
    private int mLineWidth;
    private int mLineSpaceWidth;

    public ImaginaryLineItemDecoration(int color, int width, int height, int leftMargin, int rightMargin, int mLineWidth, int mLineSpaceWidth) {
        mWidth = width;
        mHeight = height;
        mLeftMargin = leftMargin;
        mRightMargin = rightMargin;
        this.mLineWidth = mLineWidth;
        this.mLineSpaceWidth = mLineSpaceWidth;

        drawPaint = new Paint();
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setColor(color);

        drawPath = new Path();
    }

    /**
     * Takes a color resource id resolved through the context, and uses height as the stroke
     * thickness.
     */
    public ImaginaryLineItemDecoration(Context mContext, @ColorRes int color, int height, int leftMargin, int rightMargin, int mLineWidth, int mLineSpaceWidth) {
        mLeftMargin = leftMargin;
        mRightMargin = rightMargin;
        mHeight = height;
        this.mLineWidth = mLineWidth;
        this.mLineSpaceWidth = mLineSpaceWidth;

        drawPaint = new Paint();
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setColor(mContext.getResources().getColor(color));
        drawPaint.setStrokeWidth(mHeight);

        drawPath = new Path();
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childAt = parent.getChildAt(i);
            // mWidth holds the line's right end x, not a length: with a 1080 px parent, 16 px
            // right margin and no padding it is 1064.
            mWidth = parent.getWidth() - mRightMargin - parent.getPaddingRight();
            int left = mLeftMargin + parent.getPaddingLeft();
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childAt.getLayoutParams();

            // Each line sits at the child's bottom plus its bottom margin, e.g. bottom 200 and
            // margin 4 give y 204.
            mTopMargin = childAt.getBottom() + params.bottomMargin;

            drawPath.reset();
            drawPath.moveTo(left, mTopMargin);
            drawPath.lineTo(mWidth, mTopMargin);

            // Dash and gap are both mLineWidth long, and mLineSpaceWidth is the phase offset into
            // that pattern, not the gap.
            DashPathEffect effects = new DashPathEffect(new float[]{mLineWidth, mLineWidth, mLineWidth, mLineWidth}, mLineSpaceWidth);

            drawPaint.setPathEffect(effects);

            canvas.drawPath(drawPath, drawPaint);
        }
    }
}
