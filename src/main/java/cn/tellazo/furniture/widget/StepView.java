/*
 * Draws a horizontal step indicator: a gray track, one circle per step with its title below, and a
 * colored track up to the current step. setStepList turns titles into PointBean layout points
 * using the view's current width and height, setStep picks the 1-based current step, and onDraw
 * paints from those stored points only. The current step's title uses the complete color and gets
 * a white triangle at the bottom edge under its circle. Callers must set the list before the step,
 * and only after the view has been laid out.
 */
package cn.tellazo.furniture.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import cn.tellazo.furniture.R;

import java.util.ArrayList;
import java.util.List;

public class StepView extends View {
    private float mLineWidth;//线的宽度
    private float mLineMarginTop;//距离View顶部的距离
    private float mCircleRadius;//圆的半径
    private int mNormalColor;//画笔颜色
    private int mTextColor;
    private int mCompleteColor;//已完成颜色
    private float mTextSize;//文字大小
    /**
     * Zero selects the layout with a gap of one slot at each end; any other value pins the first
     * and last circles at this inset.
     */
    private float mLeftRightMargin;
    private float mTextMarginTop;
    /**
     * Side length of the equilateral triangle drawn under the current step.
     */
    private float mTrigonEdge;
    private final int DEFALUT_NORMAL_COLOR = 0xffCFCFCF;
    private final int DEFALUT_COMPLETE_COLOR = 0xff4FA3FF;
    private final int DEFAULT_CIRCLE_RADIUS = 8;
    private final int DEFAULT_LINE_WIDTH = 2;
    private final int DEFAULT_Line_MarginTop = 30;
    private final float DEFAULT_LEFTRIGHTMARGIN = 0;
    private final float DEFAULT_TEXTSIZE = 24f;
    private final float DEFAULT_TEXT_MARGINTOP = 20f;
    private final float DEFAULT_TRIGONEDGE = 20;
    private final float DEFAULT_TRIGON_MARGINTOP = 2;


    private TextPaint mNormalPaint;//画笔
    private TextPaint mCompletePaint;//已完成的画笔
    private TextPaint mNormalTextPaint;
    private Paint mTrigonPaint;

    /**
     * 1-based index of the current step; circles at list index below mStep are drawn in the
     * complete color.
     */
    private int mStep = 1;
    /**
     * Layout points built by setStepList; onDraw reads only these, so titles and positions change
     * only when setStepList is called again.
     */
    List<PointBean> mStepList = new ArrayList<PointBean>();

    public StepView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public StepView(Context context) {
        this(context, null, 0);
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public int getStep() {
        return mStep;
    }

    /**
     * Requires a non-empty list from setStepList and a value from 1 to its size, else it throws;
     * the value is stored before these checks run.
     */
    public StepView setStep(int mStep) {
        this.mStep = mStep;
        if (mStepList.size() == 0) throw new IllegalArgumentException("stepList can't be empty.");
        if (mStep < 1 || mStep>mStepList.size()) {
            throw new IllegalArgumentException("step can't less than 1 or greater than mStepList.size().");
        }
        invalidate();
        return this;
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Fallbacks go through COMPLEX_UNIT_PX, which returns the number unchanged, so the
        // defaults are raw pixels with no density scaling.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.StepView, defStyle, 0);

        // 按 R.styleable.StepView 中的下标读取属性
        mLineWidth = a.getDimension(R.styleable.StepView_bar_width,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DEFAULT_LINE_WIDTH, this.getResources().getDisplayMetrics()));
        mLineMarginTop = a.getDimension(R.styleable.StepView_line_marginTop,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DEFAULT_Line_MarginTop, this.getResources().getDisplayMetrics()));
        mCircleRadius = a.getDimension(R.styleable.StepView_circle_radius,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DEFAULT_CIRCLE_RADIUS, this.getResources().getDisplayMetrics()));
        mLeftRightMargin = a.getDimension(R.styleable.StepView_left_right_margin,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DEFAULT_LEFTRIGHTMARGIN, this.getResources().getDisplayMetrics()));
        mNormalColor = a.getColor(R.styleable.StepView_normal_color, DEFALUT_NORMAL_COLOR);
        // Unlabeled titles fall back to the same gray as the track, not to a color of their own.
        mTextColor = a.getColor(R.styleable.StepView_text_color, DEFALUT_NORMAL_COLOR);
        // The complete color has no attribute and always uses the built-in blue.
        mCompleteColor = DEFALUT_COMPLETE_COLOR;
        mTextSize = a.getDimension(R.styleable.StepView_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DEFAULT_TEXTSIZE, this.getResources().getDisplayMetrics()));
        mTextMarginTop = a.getDimension(R.styleable.StepView_text_marginTop,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DEFAULT_TEXT_MARGINTOP, this.getResources().getDisplayMetrics()));
        mTrigonEdge = a.getDimension(R.styleable.StepView_trigonEdge,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DEFAULT_TRIGONEDGE, this.getResources().getDisplayMetrics()));
        a.recycle();

        // Besides the gray track and circles, this paint measures titles in setStepList; it has
        // the same text size as the title paints, so the measured bounds match what is drawn.
        mNormalPaint = new TextPaint();
        mNormalPaint.setColor(mNormalColor);
        mNormalPaint.setStrokeWidth(mLineWidth);
        mNormalPaint.setTextSize(mTextSize);
        mNormalPaint.setAntiAlias(true);

        mCompletePaint = new TextPaint();
        mCompletePaint.setColor(mCompleteColor);
        mCompletePaint.setStrokeWidth(mLineWidth);
        mCompletePaint.setTextSize(mTextSize);
        mCompletePaint.setAntiAlias(true);

        // Default fill style, so the open three-point path in onDraw is filled as a solid white
        // triangle.
        mTrigonPaint = new Paint();
        mTrigonPaint.setColor(Color.WHITE);
        mTrigonPaint.setAntiAlias(true);

        mNormalTextPaint = new TextPaint();
        mNormalTextPaint.setColor(mTextColor);
        mNormalTextPaint.setTextSize(mTextSize);
        mNormalTextPaint.setAntiAlias(true);
    }

    /**
     * Uses getWidth and getHeight, so call it after layout; before that both are 0 and every point
     * collapses to the left or top edge.
     */
    public StepView setStepList(List<String> mStepList) {
        this.mStepList.clear();
        int size = mStepList.size();
        boolean hasMargin = mLeftRightMargin != 0;
        // Width 400 and 4 titles: with no margin d is 5, eachLen 80, centers 80, 160, 240, 320;
        // with margin 20, d is 3, eachLen 120, centers 20, 140, 260, 380.
        int d = hasMargin ? size - 1 : size + 1;
        float eachLen = (getWidth() - 2 * mLeftRightMargin) / d;
        for (int i = 0; i < size; i++) {
            PointBean stepBean = new PointBean();
            float cx = hasMargin ? mLeftRightMargin + i * eachLen : eachLen * (i + 1);
            float cy = mLineMarginTop;
            stepBean.setCirlceXY(cx, cy);
            Rect bounds = new Rect();
            String title = mStepList.get(i);
            mNormalPaint.getTextBounds(title, 0, title.length(), bounds);
            // Centers the title on the circle and puts its baseline below the circle; with cy 30,
            // margin 20, text height 17 and radius 8, ty is 75.
            stepBean.setTextXY(title, cx - bounds.width() / 2, cy + mTextMarginTop + bounds.height() + mCircleRadius);
            // Apex sits one triangle height above the bottom, and the base lies on the bottom edge
            // from cx minus half the edge to cx plus half; edge 20 gives height about 17.3 and a
            // base of cx±10.
            stepBean.setmTrgonEdgeXy(cx, getHeight() -  mTrigonEdge*(float)Math.sin(Math.PI/3),cx-mTrigonEdge*(float)Math.cos(Math.PI/3),getHeight(),cx+mTrigonEdge*(float)Math.cos(Math.PI/3),getHeight());
            this.mStepList.add(stepBean);
        }
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画灰线
        canvas.drawLine(0, mLineMarginTop, getWidth(), mLineMarginTop, mNormalPaint);
        float tx, ty;
        // Stays 0 when no step matches mStep, as with an empty list, so the colored track then has
        // no length.
        float cx = 0;

        for (int i = 0; i < mStepList.size(); i++) {
            PointBean data = mStepList.get(i);
            // Only the current step gets the colored title and the triangle; every other title
            // uses the text color.
            if (mStep - 1 == i) {
                cx = data.getCx();
                tx = data.getTx();
                ty = data.getTy();
                canvas.drawText(data.getTitle(), tx, ty, mCompletePaint);
                Path path = new Path();
                path.moveTo(data.getOneX(), data.getOneY());
                path.lineTo(data.getTwoX(), data.getTwoY());
                path.lineTo(data.getThreeX(), data.getThreeY());
                canvas.drawPath(path, mTrigonPaint);
            } else {
                canvas.drawText(data.getTitle(), data.getTx(), data.getTy(), mNormalTextPaint);
            }
            // 画圆
            if (mStep - 1 >= i) {
                canvas.drawCircle(data.getCx(), data.getCy(), mCircleRadius, mCompletePaint);
            } else {
                canvas.drawCircle(data.getCx(), data.getCy(), mCircleRadius, mNormalPaint);
            }
        }
        // 画完成线
        canvas.drawLine(0, mLineMarginTop, cx, mLineMarginTop, mCompletePaint);
    }

    /**
     * Per-step layout: circle center, title with its baseline origin, and the triangle's apex,
     * left and right base corners.
     */
    private class PointBean {
        private float cx;
        private float cy;
        private float tx;
        private float ty;
        private String title;
        private float oneX, oneY;
        private float twoX, twoY;
        private float threeX, threeY;

        public PointBean() {
        }

        public PointBean setCirlceXY(float cx, float cy) {

            this.cx = cx;
            this.cy = cy;
            return this;
        }

        public PointBean setTextXY(String title, float tx, float ty) {
            this.title = title;
            this.tx = tx;
            this.ty = ty;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public float getTx() {
            return tx;
        }

        public float getTy() {
            return ty;
        }

        public float getCx() {
            return cx;
        }

        public float getCy() {
            return cy;
        }

        /**
         * Order is apex, then left base corner, then right base corner, matching the path built in
         * onDraw.
         */
        public PointBean setmTrgonEdgeXy(float oneX, float oneY, float twoX, float twoY, float threeX, float threeY) {
            this.oneX = oneX;
            this.oneY = oneY;
            this.twoX = twoX;
            this.twoY = twoY;
            this.threeX = threeX;
            this.threeY = threeY;
            return this;
        }

        public float getOneX() {
            return oneX;
        }

        public float getOneY() {
            return oneY;
        }

        public float getTwoX() {
            return twoX;
        }

        public float getTwoY() {
            return twoY;
        }

        public float getThreeX() {
            return threeX;
        }

        public float getThreeY() {
            return threeY;
        }
    }

    /**
     * Four sample titles that can be passed to setStepList.
     */
    public List<String> mockData() {
        List<String> data = new ArrayList<>();
        data.add("输入手机号码");
        data.add("输入验证码");
        data.add("输入密码");
        data.add("完成");
        return data;
    }

}
