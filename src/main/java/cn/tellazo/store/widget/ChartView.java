/*
 * Draws a horizontally scrollable line chart of labelled values with a dashed grid, y-axis labels
 * and a price bubble over one selected point. addList appends items and, once the view is laid
 * out, rounds up the axis maximum and then fills mScale, mLines, each item's cx/cy and the scroll
 * bounds. That order matters because calculateArea reads the textWidth that calculateLines sets.
 * onDraw reads those results plus leftMoving and mCurrent, and draws nothing until addList has
 * run. Touches go to a GestureDetector: drags and flings change leftMoving, and taps change
 * mCurrent and notify the listener.
 */
package cn.tellazo.store.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartView<T> extends View {

    private int mWidth;
    private int mHeight;

    private int mCount;//y轴分段数量
    private int mISpace;//内边距
    /**
     * Horizontal distance between neighbouring points; point i sits at mISpace + mSpace * i in
     * content coordinates.
     */
    private int mSpace;

    private int bgColor;
    private int greyColor;
    private int blueColor;

    private int lineWidth;//蓝色线宽度
    private int dashWidth;//灰色虚线宽度
    private int dashSpace;//虚线间隔

    private int circleRadius;//圆点半径

    private int textSize;
    private int pureSize;//气泡文字单独大小

    private int topMargin;
    private int leftMargin;
    private int bottomMargin;
    private int rightMargin;
    private int triangle;
    private int maxValue;//最大值
    private int mContentWidth;//内容（除去左下的空白部分）的宽度
    private int mContentHeight;//内容（除去左下的空白部分）的高度
    private TextPaint textPaint;
    private Paint linePaint;
    private Paint dashPaint;
    /**
     * Axis value per pixel of content height, set by calculateScale; dividing an item value by it
     * gives the item's height above the bottom grid line.
     */
    private float mScale;
    /**
     * Horizontal grid lines from value 0 upward, rebuilt by calculateLines; null until the first
     * addList, which makes onDraw return early.
     */
    private List<Line> mLines;

    /**
     * Index into mList of the selected point, which gets the blue drop line, blue title and
     * bubble; it starts at 0 and is not reset when the list changes.
     */
    private int mCurrent = 0;

    private TextPaint purePaint;

    //所有点组成的线
    private List<ChartItem> mList = new ArrayList<>();

    private int boundWidth;
    private int boundHeight;
    private int boundRadius;
    private int textMargin;
    private GestureDetector mDetector;
    /**
     * Last onScroll step in px, kept so a fling can continue with it.
     */
    private float movingLeftThisTime = 0;
    /**
     * Pixels the content is shifted left; onDraw and onSingleTapUp subtract it from every cx, and
     * checkLeftMoving keeps it within bounds.
     */
    private float leftMoving;//向左移动
    /**
     * Scroll bounds from calculateArea; leftMoving may range from 0 to maxRight - minRight.
     */
    private int maxRight, minRight;
    private float lastPointX;//上一个X轴位置

    private OnBoundClickListener onBoundClickListener;

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    /**
     * Each setter stores the value, rebuilds the paint that uses it where there is one, redraws,
     * and returns this for chaining; positions already computed by addList are not redone.
     */
    public ChartView setBgColor(int bgColor) {
        this.bgColor = bgColor;
        updatePurePaint();
        invalidate();
        return this;
    }

    public ChartView setGreyColor(int greyColor) {
        this.greyColor = greyColor;
        updateDashPaint();
        invalidate();
        return this;
    }

    public ChartView setBlueColor(int blueColor) {
        this.blueColor = blueColor;
        updateLinePaint();
        invalidate();
        return this;
    }

    public ChartView setDashWidth(int dashWidth) {
        this.dashWidth = dashWidth;
        updateDashPaint();
        invalidate();
        return this;
    }

    public ChartView setDashSpace(int dashSpace) {
        this.dashSpace = dashSpace;
        invalidate();
        return this;
    }

    public ChartView setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        updateLinePaint();
        invalidate();
        return this;
    }

    /**
     * Title and axis label bounds are measured in addList, so centring keeps using the old widths
     * until addList runs again.
     */
    public ChartView setTextSize(int textSize) {
        this.textSize = textSize;
        updateTextPaint();
        invalidate();
        return this;
    }

    public ChartView setPureSize(int pureSize) {
        this.pureSize = pureSize;
        updatePurePaint();
        invalidate();
        return this;
    }

    public ChartView setCircleRadius(int radius) {
        this.circleRadius = radius;
        invalidate();
        return this;
    }

    public ChartView setTriangle(int triangle) {
        this.triangle = triangle;
        invalidate();
        return this;
    }

    public ChartView setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
        invalidate();
        return this;
    }

    public ChartView setTopMargin(int topMargin) {
        this.topMargin = topMargin;
        invalidate();
        return this;
    }

    public ChartView setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
        invalidate();
        return this;
    }

    public ChartView setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
        invalidate();
        return this;
    }

    public ChartView setTextMargin(int textMargin) {
        this.textMargin = textMargin;
        updateTextPaint();
        invalidate();
        return this;
    }

    /**
     * Point x positions are stored in each item by calculatePoint, so new spacing shows only after
     * the next addList; items at 50, 200 and 350 stay there after setSpace(100).
     */
    public ChartView setSpace(int space) {
        this.mSpace = space;
        invalidate();
        return this;
    }

    public ChartView setISpace(int iSpace) {
        this.mISpace = iSpace;
        invalidate();
        return this;
    }

    public ChartView setBoundWidth(int boundWidth) {
        this.boundWidth = boundWidth;
        invalidate();
        return this;
    }

    public ChartView setBoundHeight(int boundHeight) {
        this.boundHeight = boundHeight;
        invalidate();
        return this;
    }

    public ChartView setBoundRadius(int boundRadius) {
        this.boundRadius = boundRadius;
        invalidate();
        return this;
    }

    private void initialize(Context context, AttributeSet attrs, int defStyleAttr) {

        // Colours are set before the edit-mode return so the layout preview has them; the sizes
        // below are scaled with AutoUtils.
        bgColor = Color.parseColor("#FFFFFF");
        greyColor = Color.parseColor("#333333");
        blueColor = Color.parseColor("#50a2ff");

        // In edit mode the paints and the gesture detector are never created, and onDraw returns
        // at once.
        if (isInEditMode()) {
            return;
        }

        textSize = AutoUtils.getPercentHeightSize(28);
        pureSize = AutoUtils.getPercentHeightSize(24);
        lineWidth = AutoUtils.getPercentWidthSize(3);//比例
        dashWidth = AutoUtils.getPercentWidthSize(1);
        dashSpace = AutoUtils.getPercentWidthSize(10);
        mCount = 5;
        circleRadius = AutoUtils.getPercentWidthSize(9);
        triangle = AutoUtils.getPercentWidthSize(10);
        mSpace = AutoUtils.getPercentWidthSize(150);
        mISpace = AutoUtils.getPercentWidthSize(50);
        leftMargin = AutoUtils.getPercentWidthSize(35);
        topMargin = AutoUtils.getPercentWidthSize(50);
        bottomMargin = AutoUtils.getPercentWidthSize(80);
        rightMargin = AutoUtils.getPercentWidthSize(40);
        textMargin = AutoUtils.getPercentWidthSize(10);
        boundWidth = AutoUtils.getPercentWidthSize(100);
        boundHeight = AutoUtils.getPercentWidthSize(40);
        boundRadius = AutoUtils.getPercentWidthSize(10);

        // Paints must exist before calculateLines and calculatePoint measure text with textPaint.
        updatePurePaint();
        updateTextPaint();
        updateDashPaint();
        updateLinePaint();

        initGestureDetector(context);

    }

    /**
     * Builds a new Paint on each call, so setters replace it rather than change it; it strokes
     * both the polyline and the circle outlines.
     */
    private void updateLinePaint() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(blueColor);

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
    }

    private void updateDashPaint() {
        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(greyColor);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(dashWidth);
    }

    /**
     * Its colour is overwritten per item in onDraw, blue for the selected title and grey
     * otherwise.
     */
    private void updateTextPaint() {
        textPaint = new TextPaint();
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setColor(greyColor);
        textPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * FILL style; onDraw switches its colour between bgColor (inner discs, left mask, bubble text)
     * and greyColor (bubble and pointer).
     */
    private void updatePurePaint() {
        purePaint = new TextPaint();
        purePaint.setTextSize(pureSize);
        purePaint.setAntiAlias(true);
        purePaint.setColor(bgColor);
        purePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // calculateScale later overwrites these with getWidth/getHeight.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    /**
     * Returns the live list; changing it does not recompute positions.
     */
    public List<ChartItem> getList() {
        return mList;
    }

    public void addList(final List<ChartItem> list) {//显示到点上


        // Deferred with post so getWidth()/getHeight() in calculateScale have values after layout;
        // the chart is redrawn from mList as it then stands (clearList may have emptied it), and a
        // null or empty list adds nothing.
        post(new Runnable() {
            @Override
            public void run() {
                invalidate();
                if (list == null || list.size() == 0) {
                    return;
                }

                // Items are appended, so two addList calls keep both batches and lay them out as
                // one series.
                mList.addAll(list);
                // maxValue is the largest item value truncated to an int, taken from all items in
                // mList, those already shown included.
                maxValue = (int) Collections.max(mList, (o1, o2) -> Float.compare(o1.getValue(), o2.getValue())).getValue();


                // Rounds the maximum up to a multiple of mCount*10 (50 with mCount 5) with
                // headroom. Above 200, 253 gives ex 3 and 253+100-3 = 350. Otherwise the value is
                // first scaled by 4/3: 90 gives 120, then 120+50-20 = 150.
                final int maxDefault = mCount * 10;
                if (maxValue > 200) {
                    int ex = maxValue % maxDefault;
                    maxValue = maxValue + 2 * maxDefault - ex;
                } else {
                    float tMaxValue = maxValue / 3f * 4;
                    maxValue = (int) (tMaxValue + maxDefault - tMaxValue % maxDefault);
                }
                // calculateScale sets mContentHeight for the next three calls, and calculateLines
                // sets textWidth for calculateArea.
                mScale = calculateScale(maxValue);
                calculateLines();
                calculatePoint(mScale, mList);
                calculateArea(mList);

            }
        });
    }

    /**
     * Reads the laid-out size, fixes the content area and returns value per pixel; maxValue 150
     * over 300 px gives 0.5. A content height of zero makes the float division return infinity, or
     * NaN when maxValue is also 0.
     */
    private float calculateScale(int maxValue) {
        mWidth = getWidth();
        mHeight = getHeight();
        mContentHeight = mHeight - topMargin - bottomMargin;
        mContentWidth = mWidth - leftMargin;

        return (float) maxValue / mContentHeight;

    }

    /**
     * ascent is negative, so this is the full height from ascent to descent.
     */
    public float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /**
     * Needs a non-empty list, which addList ensures. minRight is the first point's x; maxRight is
     * the last point's x minus the left strip width ix used in onDraw.
     */
    private void calculateArea(List<ChartItem> list) {
        minRight = (int) list.get(0).getCx();
        maxRight = (int) list.get(list.size() - 1).getCx() - (textWidth + textMargin + leftMargin);

    }

    /**
     * Clamps to [0, maxRight - minRight], and a negative bound wins over 0. With mISpace 50,
     * mSpace 150, five items and ix 75, minRight is 50 and maxRight is 575, so leftMoving stays
     * within 0..525.
     */
    private void checkLeftMoving() {
        leftMoving = Math.min(maxRight - minRight, Math.max(0, leftMoving));
    }

    /**
     * y is measured down from the content top, so value 0 lands on the bottom grid line; with
     * scale 0.5 and content height 300, value 90 gives cy 120. Title bounds are cached for
     * centring under the point.
     */
    private void calculatePoint(float tScale, List<ChartItem> list) {

        for (int i = 0; i < list.size(); i++) {
            ChartItem item = list.get(i);
            item.setCx(mISpace + (mSpace * i));
            item.setCy(mContentHeight - (item.getValue() / tScale));
            String tTitle = item.getTitle();
            Rect rect = new Rect();
            textPaint.getTextBounds(tTitle, 0, tTitle.length(), rect);
            item.setTw(rect.width());
            item.setTh(rect.height());

        }
    }


    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode()) return;
        // Nothing is drawn until addList has produced both points and grid lines.
        if (mList == null || mList.size() == 0) {
            return;
        }

        if (mLines == null || mLines.size() == 0) {
            return;
        }

        // Re-clamped here because addList may have narrowed the scroll bounds since the last move.
        checkLeftMoving();
        canvas.drawColor(bgColor);

        //1.画虚线 有间隔
        int ix = textWidth + textMargin + leftMargin;
        // ix and iy turn content coordinates into view coordinates; ix is the width of the label
        // strip on the left.
        int iy = topMargin;

        // Splits the content width into dashSpace-long slots and draws the even ones, so dashes
        // and gaps are equal; 600 px with dashSpace 10 gives 60 slots and 30 dashes. dashPaint is
        // reset to grey because the selected point leaves it blue.
        int tFlag = mContentWidth / dashSpace;
        dashPaint.setColor(greyColor);
        for (Line line : mLines) {
            float y = iy + line.getY();
            for (int i = 0; i < tFlag; i++) {
                if (i % 2 == 0) {
                    canvas.drawLine(ix + i * dashSpace, y, ix + (i + 1) * dashSpace, y, dashPaint);
                }
            }
        }

        // path collects circle outlines; purePath collects slightly smaller discs that are later
        // filled with the background to hide the line inside each circle.
        Path path = new Path();
        Path purePath = new Path();

        Path linePath = new Path();
        RectF clickRect = null;
        for (int i = 0; i < mList.size(); i++) {
            ChartItem chartItem = mList.get(i);
            float cy = chartItem.getCy();
            // Scroll offset first, then the strip offset; onSingleTapUp uses the same mapping for
            // hit tests.
            float cx = chartItem.getCx() - leftMoving;
            cy += iy;
            cx += ix;
            // moveTo on the first point keeps the polyline from starting at the origin.
            if (i == 0) {
                path.moveTo(cx, cy);
                linePath.moveTo(cx, cy);
            }
            linePath.lineTo(cx, cy);
            path.addCircle(cx, cy, circleRadius, Path.Direction.CW);
            // Shrinking by half the stroke width makes the fill meet the inner edge of the
            // outline.
            purePath.addCircle(cx, cy, circleRadius - lineWidth / 2, Path.Direction.CW);

            if (i == mCurrent) {
                dashPaint.setColor(blueColor);
                textPaint.setColor(blueColor);
                // Counts dashSpace slots from the point down to the content bottom and draws the
                // even ones, giving a vertical dashed drop line.
                int tLines = (int) ((mHeight - bottomMargin - cy) / dashSpace);

                for (int k = 0; k < tLines; k++) {
                    if (k % 2 == 0) {
                        canvas.drawLine(cx, cy + k * dashSpace, cx, cy + (k + 1) * dashSpace, dashPaint);
                    }
                }

                float tx = cx - (chartItem.getTw() / 2);
                // The baseline sits below the content bottom by the title height plus textMargin,
                // and x centres the cached width on the point.
                float ty = mHeight - bottomMargin + chartItem.getTh() + textMargin;
                canvas.drawText(chartItem.getTitle(), tx, ty, textPaint);


                // Bubble of boundWidth by boundHeight centred over the point, its bottom
                // 2*circleRadius above the centre; created only when mCurrent matches an index.
                clickRect = new RectF(
                        cx - (boundWidth / 2),
                        cy - 2 * circleRadius - boundHeight,
                        cx + (boundWidth / 2),
                        cy - 2 * circleRadius);
            } else {
                textPaint.setColor(greyColor);
                float tx = cx - (chartItem.getTw() / 2);
                float ty = mHeight - bottomMargin + chartItem.getTh() + textMargin;
                canvas.drawText(chartItem.getTitle(), tx, ty, textPaint);
            }

        }
        // Line first, then outlines, then background discs, so the polyline is covered inside each
        // point.
        canvas.drawPath(linePath, linePaint);
        canvas.drawPath(path, linePaint);
        purePaint.setColor(bgColor);
        canvas.drawPath(purePath, purePaint);

        if (clickRect != null) {
            purePaint.setColor(greyColor);
            //0.6108652381980153 为35°的弧度
            Path triPath = new Path();
            // Pointer under the bubble: its apex is triangle*cos below the bubble bottom, its base
            // half-width is triangle*sin, and its base sits 2 px inside the bubble so the two
            // shapes overlap.
            triPath.moveTo(clickRect.left + clickRect.width() / 2,
                    (float) (clickRect.bottom + triangle * Math.cos(0.6108652381980153)));
            triPath.lineTo(
                    clickRect.left + clickRect.width() / 2 - (float) (triangle * Math.sin(0.6108652381980153)),
                    clickRect.bottom - 2);
            triPath.lineTo(
                    clickRect.left + clickRect.width() / 2 + (float) (triangle * Math.sin(0.6108652381980153)),
                    clickRect.bottom - 2);
            triPath.close();
            canvas.drawPath(triPath, purePaint);
            // Widened after the pointer is placed, so the pointer stays centred on the original
            // bubble.
            int triPadding = AutoUtils.getPercentWidthSize(5);
            clickRect.left -= triPadding;
            clickRect.right += triPadding;
            canvas.drawRoundRect(clickRect, boundRadius, boundRadius, purePaint);


            // The value is a float, so it prints with a decimal part; 12 shows as ￥12.0.
            String clickTitle = "￥" + mList.get(mCurrent).getValue();
            purePaint.setColor(bgColor);
            Rect rect = new Rect();
            purePaint.getTextBounds(clickTitle, 0, clickTitle.length(), rect);
            int fontHeight = rect.height();
            int fontWidth = rect.width();
            float jx = clickRect.width();
            float jy = clickRect.height();
            // Centres the text by its measured bounds; tty is the baseline, half the spare height
            // above the bubble bottom.
            float ttx = clickRect.left + (jx - fontWidth) / 2;
            float tty = clickRect.bottom - (jy - fontHeight) / 2;
            canvas.drawText(clickTitle, ttx, tty, purePaint);
        }


        purePaint.setColor(bgColor);
        // Covers everything scrolled into the left strip, including points, titles and bubble,
        // before the axis labels are drawn over it.
        canvas.drawRect(new Rect(0, 0, ix, mHeight), purePaint);
        textPaint.setColor(greyColor);
        //画文字
        for (Line line : mLines) {
            float tx = leftMargin + (textHeigth - line.getTw()) / 2;
            // Half the label height below the grid line puts the text roughly centred on it.
            float ty = line.getY() + topMargin + textHeigth / 2;
            canvas.drawText(line.getValue(), tx + AutoUtils.getPercentWidthSize(5), ty, textPaint);
        }
    }


    /**
     * Bounds of the top axis label, set by calculateLines; textWidth sets the strip width ix used
     * in drawing, hit tests and calculateArea.
     */
    int textWidth;
    int textHeigth;

    /**
     * Builds mCount + 1 lines from the bottom up, spaced mContentHeight / mCount px apart and
     * labelled i * (maxValue / mCount); maxValue 150 with mCount 5 gives 0, 30, ..., 150. Both
     * divisions are integer ones, so the top line can sit up to mCount - 1 px below the content
     * top.
     */
    private void calculateLines() {


        int tSpace = mContentHeight / mCount;
        mLines = new ArrayList<>();


        int tCount = mCount + 1;
        int tValue = maxValue / mCount;

        for (int i = 0; i < tCount; i++) {
            Line line = new Line();
            line.setY(mContentHeight - i * tSpace);
            String tString = String.valueOf(i * tValue);
            line.setValue(tString);

            Rect rect = new Rect();
            textPaint.getTextBounds(tString, 0, tString.length(), rect);
            line.setTw(rect.width());
            mLines.add(line);
            if (i == mCount) {

                textWidth = rect.width();
                textHeigth = rect.height();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // onDown returns true, so the detector receives the whole gesture.
        return mDetector.onTouchEvent(event);
    }


    public interface OnBoundClickListener {
        void onItemClick(ChartItem chartItem);
    }

    private void initGestureDetector(Context context) {

        GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                lastPointX = e.getRawX();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The hit area is a square reaching 5*circleRadius each way from each point in
                // view coordinates. Every matching point is selected in list order, so where areas
                // overlap the last one wins and the listener fires once per match.
                float x = e.getX();
                float y = e.getY();
                int ix = textWidth + textMargin + leftMargin;
                int iy = topMargin;
                for (int i = 0; i < mList.size(); i++) {
                    ChartItem chartItem = mList.get(i);
                    float td = chartItem.getCy() + iy;
                    float tx = chartItem.getCx() - leftMoving + ix;
                    float area = circleRadius * 5;
                    if (td - area < y && y < td + area) {
                        if (tx - area < x && x < tx + area) {
                            mCurrent = i;
                            if (onBoundClickListener != null) {
                                onBoundClickListener.onItemClick(mList.get(i));
                            }
                            invalidate();
                        }
                    }
                }

                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                float currentPointX = e2.getX();
                movingLeftThisTime = distanceX;
                leftMoving += movingLeftThisTime;
                checkLeftMoving();
                lastPointX = currentPointX;
                invalidate();
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The decay starts from the last scroll step, not from velocityX. A new fling does
                // not stop one already running, so both keep adding to leftMoving.
                postOnAnimation(new SmoothScrollThread(movingLeftThisTime));
                invalidate();
                return false;
            }

        };

        mDetector = new android.view.GestureDetector(context, simpleOnGestureListener);
    }

    /**
     * Does not redraw; the old chart stays until the next draw, which then finds the list empty.
     */
    public void clearList() {
        if (mList != null) {
            mList.clear();
        }
    }

    public void setOnBoundClickListener(OnBoundClickListener onBoundClickListener) {
        this.onBoundClickListener = onBoundClickListener;
    }

    /**
     * Runs on the UI thread, one pass a frame. Each pass keeps 95% of the step, truncated to an
     * int, and stops below 2px; a starting step of 1.5 becomes 0 at once.
     */
    private class SmoothScrollThread implements Runnable {
        float lastMoving;
        boolean scrolling = true;

        private SmoothScrollThread(float lastMoving) {
            this.lastMoving = lastMoving;
            scrolling = true;
        }

        @Override
        public void run() {

            // A 20 px step runs 19, 18, 17 and so on, losing about one per frame until 1 ends it;
            // negative steps truncate toward zero in the same way.
            if (scrolling) {
                lastMoving = (int) (lastMoving * 0.95F);
                leftMoving += lastMoving;
                checkLeftMoving();
                invalidate();
                if (Math.abs(lastMoving) < 2) {
                    scrolling = false;
                } else {
                    postOnAnimation(this);
                }
            }
        }
    }

    /**
     * One horizontal grid line: its label text, its y in content coordinates and its measured
     * label width.
     */
    static class Line {
        private String value;
        private float y;
        private float tw;

        public float getTw() {
            return tw;
        }

        public Line setTw(float tw) {
            this.tw = tw;
            return this;
        }

        public String getValue() {
            return value;
        }

        public Line setValue(Number value) {
            this.value = String.valueOf(value);
            return this;
        }

        public Line setValue(String value) {
            this.value = value;
            return this;
        }

        public float getY() {
            return y;
        }

        public Line setY(float y) {
            this.y = y;
            return this;
        }

    }

    /**
     * One data point: title and value come from the caller, while cx/cy and the title bounds are
     * filled in by addList; bean is a caller payload carried on the item passed to the listener.
     */
    public static class ChartItem {

        private String title;
        private float value;
        private float cx, cy;
        private float tw, th;
        private Object bean;

        public void setBean(Object bean) {
            this.bean = bean;
        }

        public Object getBean() {
            return bean;
        }

        public ChartItem(String title, float value) {
            this.title = title;
            this.value = value;
        }

        public float getTw() {
            return tw;
        }

        public ChartItem setTw(float tw) {
            this.tw = tw;
            return this;
        }

        public float getTh() {
            return th;
        }

        public ChartItem setTh(float th) {
            this.th = th;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public ChartItem setTitle(String title) {
            this.title = title;
            return this;
        }

        public float getValue() {
            return value;
        }

        /**
         * Takes an int, while the field and constructor use float.
         */
        public ChartItem setValue(int value) {
            this.value = value;
            return this;
        }

        public float getCx() {
            return cx;
        }

        public ChartItem setCx(float cx) {
            this.cx = cx;
            return this;
        }

        public float getCy() {
            return cy;
        }

        public ChartItem setCy(float cy) {
            this.cy = cy;
            return this;
        }
    }
}
