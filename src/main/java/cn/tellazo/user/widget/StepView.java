/*
 * Draws a horizontal step indicator. It shows a gray line near the top, one circle per step with
 * its title beneath, and a blue segment and blue circles up to the current step, with a white
 * triangle on the bottom edge under the current step. setStepList turns titles into PointBean
 * entries holding circle, text and triangle coordinates, computed from the view's size at that
 * moment, and onDraw only reads them. Call setStepList after layout and before setStep, because
 * setStep rejects an empty list and only setStepList computes positions. Steps are 1-based, so
 * mStep 2 marks the second title as current.
 */
package cn.tellazo.user.widget;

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

import cn.tellazo.user.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义进度指示器
 */

public class StepView extends View {


    //定义默认的开始以后的背景色
    private final int   DEFALUT_NORMAL_COLOR = 0Xffcfcfcf;
    //定义默认的结束后背景色
    private final int   DEFALUT_COMPLETE_COLOR = 0Xff4fa3ff;
    //定义圆的默认半径
    private final int   DEFAULT_CIRCLE_RADIUS = 8;
    //定义线的默认宽度
    private final int   DEFAULT_LINE_WIDTH = 2;
    //定义线的默认高度
    private final int   DEFAULT_Line_MarginTop = 30;
    //定义控件左右默认预留的距离
    private final float DEFAULT_LEFTRIGHTMARGIN = 0;
    //定义文字默认的大小
    private final float DEFAULT_TEXTSIZE = 24;
    //定义文字默认的居上距离
    private final float DEFAULT_TEXT_MARGINTOP = 20;
    //定义默认的三角形边长
    private final float DEFAULT_TRIGONEDGE = 20;
    //定义三角形的默认居上距离
    private final float DEFAULT_TRIGON_MARGINTOP = 2;

    //distinguish index to choose color
    private       int            mStep            = 1;
    //线的宽度
    private       float          mLineWidth;
    //线距离上方的距离
    private       float          mLineMarginTop;
    //圆的半径
    private       float          mCircleRadius;
    //左右预留的margin
    private       float          mLeftRightMargin;
    //文字的大小
    private       float          mTextSize;
    //文本居上的margin
    private       float          mTextMarginTop;
    //三角形的边长
    private       float          mTrigonEdge;
    //未完成的颜色
    private       int            mNormalColor;
    //完成的颜色
    private       int            mCompleteColor;
    //文字的颜色
    private       int            mTextColor;
    /**
     * Gray paint for the full background line and the circles after the current step; it is also
     * used to measure titles, and its stroke width is the line width.
     */
    private       TextPaint      mNormalPaint;
    /**
     * Blue paint for the progress segment, the circles up to the current step and the current
     * step's title.
     */
    private       TextPaint      mCompletePaint;
    /**
     * Title paint in mTextColor for every step except the current one.
     */
    private       TextPaint      mNormalTextPaint;
//定义了三角形的绘图
    private       Paint          mTrigonPaint;
    //管理需要绘制的视图的集合
    List<PointBean> mStepList         = new ArrayList<>();

    public StepView(Context context)
    {
        this(context, null, 0);
    }

    public StepView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * The other constructors end here, so attribute values and paints are ready before any setter
     * or draw.
     */
    public StepView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);

    }

    //获取当前的状态
    public int getStep()
    {
        return mStep;
    }

    //刷新当前视图的状态以及视图的展示
    public StepView setStep(int step)
    {
        // Valid steps run from 1 to the number of titles, so setStepList must have run first; with
        // four titles, 0 or 5 throw IllegalArgumentException.
        this.mStep = step;
        if (mStepList.size() == 0)
        {
            throw new IllegalArgumentException("stepList can't be empty.");
        } else if (step < 1 || step > mStepList.size())
        {
            throw new IllegalArgumentException("step can't less than 1 or greater than mStepList.size().");
        }
        invalidate();
        return this;
    }

    //初始化画笔以及准备相关的文字大小和背景色
    private void init(AttributeSet attrs, int defStyleAttr)
    {
        // Each dimension falls back to a default passed through COMPLEX_UNIT_PX, which returns the
        // number unchanged, so the defaults are raw pixels, e.g. a 2 px line and an 8 px radius.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.StepView, defStyleAttr, 0);
        mLineWidth = ta.getDimension(R.styleable.StepView_bar_width, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX, DEFAULT_LINE_WIDTH, getResources().getDisplayMetrics()));
        mLineMarginTop = ta.getDimension(R.styleable.StepView_line_marginTop, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX, DEFAULT_Line_MarginTop, getResources().getDisplayMetrics()));
        mCircleRadius = ta.getDimension(R.styleable.StepView_circle_radius, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX, DEFAULT_CIRCLE_RADIUS, getResources().getDisplayMetrics()));
        mLeftRightMargin = ta.getDimension(R.styleable.StepView_left_right_margin, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX, DEFAULT_LEFTRIGHTMARGIN, getResources().getDisplayMetrics()));
        mNormalColor = ta.getColor(R.styleable.StepView_normal_color, DEFALUT_NORMAL_COLOR);
        // Text color falls back to the same gray as the normal color.
        mTextColor = ta.getColor(R.styleable.StepView_text_color, DEFALUT_NORMAL_COLOR);
        // The completion blue is fixed; no attribute is read for it.
        mCompleteColor = DEFALUT_COMPLETE_COLOR;
        mTextSize = ta.getDimension(R.styleable.StepView_text_size, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX, DEFAULT_TEXTSIZE, getResources().getDisplayMetrics()));
        mTextMarginTop = ta.getDimension(R.styleable.StepView_text_marginTop, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX, DEFAULT_TEXT_MARGINTOP, getResources().getDisplayMetrics()));
        mTrigonEdge = ta.getDimension(R.styleable.StepView_trigonEdge, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX, DEFAULT_TRIGONEDGE, getResources().getDisplayMetrics()));

        // Recycled once every value has been read; the TypedArray must not be touched after this.
        ta.recycle();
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

        mTrigonPaint = new Paint();
        mTrigonPaint.setColor(Color.WHITE);
        mTrigonPaint.setAntiAlias(true);

        mNormalTextPaint = new TextPaint();
        mNormalTextPaint.setColor(mTextColor);
        mNormalTextPaint.setTextSize(mTextSize);
        mNormalTextPaint.setAntiAlias(true);
    }

    /**
     * Clears old points and builds one PointBean per title. With no side margin, the width is
     * split into n+1 gaps so the circles sit inside the view. With a margin, the remaining width
     * is split into n-1 gaps so the first and last circles sit on the margins.
     */
    public StepView setStepList(List<String> stepList)
    {
        mStepList.clear();
        int stepNum = stepList.size();
        boolean ifMargin = false;
        int baseX = 0;

        if (mLeftRightMargin != 0)
        {
            ifMargin = true;
            baseX = stepNum - 1;
        } else
        {
            baseX = stepNum + 1;
        }

        //calculate every position of drawing point in current view
        float xInterval = (getWidth() - mLeftRightMargin * 2) / baseX;

        for (int i = 0; i < stepNum; i++)
        {
            PointBean pointBean = new PointBean();
            float cxPoint;
            float figureY = mLineMarginTop;
            // Without a margin, four titles and width 500 give baseX 5, interval 100 and circles
            // at 100, 200, 300 and 400. With margin 20, baseX is 3 and the interval about 153.3,
            // giving circles at 20, 173.3, 326.7 and 480.
            if (ifMargin)
            {
                cxPoint = mLeftRightMargin + i * xInterval;
                figureY = mLineMarginTop;
                pointBean.setCirlceXY(cxPoint, mLineMarginTop);
            } else
            {
                cxPoint = (i + 1) * xInterval;
                figureY = mLineMarginTop;
                pointBean.setCirlceXY(cxPoint, mLineMarginTop);
            }

            //set text to draw
            Rect rect = new Rect();
            String text = stepList.get(i);
            mNormalPaint.getTextBounds(text, 0, text.length(), rect);
            pointBean.setTextXY(text, cxPoint - rect.width() / 2, figureY + mTextMarginTop + rect.height() + mCircleRadius);

            //match TrgonEdge'path
            float onePointX = cxPoint;
            // The triangle is equilateral with side mTrigonEdge, its base on the view's bottom
            // edge and its apex up; for edge 20 the apex is about 17.3 px above the bottom and the
            // base corners are 10 px either side of the circle's x.
            float onePointY = getHeight() -mTrigonEdge * (float) Math.sin(60*Math.PI/180);
            //内角60°
            float twoPointX = cxPoint - mTrigonEdge * (float) Math.cos(60*Math.PI/180);
            float twoPointY = getHeight();

            float threePointX = cxPoint + mTrigonEdge * (float) Math.cos(60*Math.PI/180);
            float threePointY = getHeight();

            pointBean.setmTrgonEdgeXy(onePointX,onePointY,
                    twoPointX,twoPointY,
                    threePointX,threePointY);

            mStepList.add(pointBean);
        }
        invalidate();
        return this;
    }

    /**
     * Draws in layers: first the full gray line, then each step's title, triangle and circle, and
     * last the blue segment from x 0 to the current circle, so the segment lies over the gray line
     * and the circles it crosses.
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        //画灰色线条
        canvas.drawLine(0, mLineMarginTop, getWidth(), mLineMarginTop, mNormalPaint);

        // Stays 0 if mStep matches no index, in which case the blue segment has no length.
        float endLinePoint = 0;
        for (int i = 0; i < mStepList.size(); i++)
        {
            PointBean bean = mStepList.get(i);


            //文字
            //画完成的线和点以及文字颜色
            if (mStep - 1 == i)
            {
                // Only the current step gets the blue title and the triangle, and its circle x
                // ends the blue segment.
                endLinePoint = bean.getCx();
                canvas.drawText(bean.getTitle(), bean.getTx(), bean.getTy(), mCompletePaint);

                //绘制三角形
                Path path = new Path();
                // The path is left open; drawPath with the paint's default fill style still fills
                // it as a closed triangle.
                path.moveTo(bean.getOneX(), bean.getOneY());
                path.lineTo(bean.getTwoX(), bean.getTwoY());
                path.lineTo(bean.getThreeX(), bean.getThreeY());

                canvas.drawPath(path, mTrigonPaint);
            } else
            {
                canvas.drawText(bean.getTitle(), bean.getTx(), bean.getTy(), mNormalTextPaint);
            }


            //画点
            if (mStep - 1 >= i)
            {
                // Circles up to and including the current one are blue and later ones gray; mStep
                // 2 colors indices 0 and 1.
                canvas.drawCircle(bean.getCx(), bean.getCy(), mCircleRadius, mCompletePaint);
            } else
            {
                canvas.drawCircle(bean.getCx(), bean.getCy(), mCircleRadius, mNormalPaint);
            }


        }
        //画线
        canvas.drawLine(0, mLineMarginTop, endLinePoint, mLineMarginTop, mCompletePaint);

    }

    /**
     * Returns four fixed sample titles that can be passed to setStepList; it reads no view state.
     */
    public List<String> mockData()
    {
        List<String> mockStr = new ArrayList<>();

        mockStr.add("输入手机号码");
        mockStr.add("输入验证码");
        mockStr.add("输入密码");
        mockStr.add("完成");

        return mockStr;
    }

    /**
     * 私有内部类PointBean
     */

    private class PointBean
    {
        //y:means cy
        private float cx, cy;
        //y:means ty
        private float tx, ty;
        //三角形三个点的坐标
        private float oneX, oneY;
        private float twoX, twoY;
        private float threeX, threeY;

        private String title;

        public PointBean()
        {
        }

        /**
         * The circle y is always mLineMarginTop, so every circle is centered on the line; setters
         * return this so calls can be chained.
         */
        public PointBean setCirlceXY(float cx, float cy)
        {
            this.cx = cx;
            this.cy = cy;
            return this;
        }

        public PointBean setTextXY(String title, float tx, float ty)
        {
            this.title = title;
            this.tx = tx;
            this.ty = ty;
            return this;
        }

        public String getTitle()
        {
            return title;
        }

        public float getTx()
        {
            return tx;
        }

        public float getTy()
        {
            return ty;
        }

        public float getCx()
        {
            return cx;
        }

        public float getCy()
        {
            return cy;
        }

        /**
         * Stores the vertices in the order onDraw traces them: apex, bottom-left, bottom-right.
         */
        public PointBean setmTrgonEdgeXy(float oneX, float oneY, float twoX, float twoY, float threeX, float threeY){
            this.oneX = oneX;
            this.oneY = oneY;
            this.twoX = twoX;
            this.twoY = twoY;
            this.threeX = threeX;
            this.threeY = threeY;
            return this;

        }

        public float getOneX()
        {
            return oneX;
        }

        public float getOneY()
        {
            return oneY;
        }

        public float getTwoX()
        {
            return twoX;
        }

        public float getTwoY()
        {
            return twoY;
        }

        public float getThreeX()
        {
            return threeX;
        }

        public float getThreeY()
        {
            return threeY;
        }

    }
}
