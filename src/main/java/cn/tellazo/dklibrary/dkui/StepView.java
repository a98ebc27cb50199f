/*
 * Draws a horizontal step bar: a base line, one circle and title per step, and a line in the
 * complete color up to the current step. setStepList computes each step's circle centre and title
 * position once, from the view's width at that moment, and stores them in mStepList; onDraw only
 * reads those positions and mStep. setStep checks its argument against the list size, so the list
 * must be set first. Circles up to and including the current step use the complete color and get
 * an icon above them, while only the current step's title uses the complete color.
 */
package cn.tellazo.dklibrary.dkui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ThumbnailUtils;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import cn.tellazo.dklibrary.R;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class StepView extends View {

  private final int DEFALUT_NORMAL_COLOR = 0xffcfcfcf;
  private final int DEFALUT_COMPLETE_COLOR = 0xff4fa3ff;
  /**
   * The size defaults below are in pixels, since init passes them through applyDimension with
   * COMPLEX_UNIT_PX, which returns the value unchanged.
   */
  private final int DEFAULT_CIRCLE_RADIUS = 8;
  private final int DEFAULT_LINE_WIDTH = 2;
  private final int DEFAULT_Line_MarginTop = 30;
  private final float DEFAULT_LEFTRIGHTMARGIN = 0;
  private final float DEFAULT_TEXTSIZE = 24;
  private final float DEFAULT_TEXT_MARGINTOP = 20;
  private final float DEFAULT_TRIGONEDGE = 20;
  private final float DEFAULT_TRIGON_MARGINTOP = 2;
  private TextPaint mNormalPaint;
  private TextPaint mCompletePaint;
  private TextPaint mNormalTextPaint;
  private Paint mTrigonPaint;
  private int mCompleteColor;

  private int mTextColor;
  private int mNormalColor;
  private float mCircleRadius;
  private float mLineWidth;
  /**
   * 左右外边距
   */
  private float mLeftRightMargin;
  private float mLineMarginTop;
  private float mTextSize;
  private float mTextMarginTop;
  private float mTrigonEdge;
  /**
   * mStep is 1-based: the step at list index i is current when mStep - 1 == i.
   */
  private int mStep = 1;
  /**
   * The list is empty until setStepList runs; with an empty list, onDraw draws only the lines.
   */
  List<PointBean> mStepList = new ArrayList<>();

  public StepView(Context context) {
    this(context, null);
  }

  public StepView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs, defStyleAttr);
  }

  public int getStep() {
    return mStep;
  }

  /**
   * The valid range is 1 to mStepList.size(), so an empty list always throws. The method returns
   * this so that calls can be chained.
   */
  public StepView setStep(int step) {
    this.mStep = step;
    if (this.mStepList.size() == 0) {
      throw new IllegalArgumentException("stepList can't be empty.");
    }
    if (step < 1 || step > this.mStepList.size()) {
      throw new IllegalArgumentException("step can't less than 1 or greater than mStepList.size().");
    }
    invalidate();
    return this;
  }

  private void init(AttributeSet attrs, int defStyleAttr) {
    final TypedArray a =
        getContext().obtainStyledAttributes(attrs, R.styleable.OrderStepView, defStyleAttr, 0);
    mLineWidth = a.getDimension(R.styleable.OrderStepView_bar_width,
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DEFAULT_LINE_WIDTH,
            this.getResources().getDisplayMetrics()));
    mLineMarginTop = a.getDimension(R.styleable.OrderStepView_line_marginTop,
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DEFAULT_Line_MarginTop,
            this.getResources().getDisplayMetrics()));
    mCircleRadius = a.getDimension(R.styleable.OrderStepView_circle_radius,
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DEFAULT_CIRCLE_RADIUS,
            this.getResources().getDisplayMetrics()));
    mLeftRightMargin = a.getDimension(R.styleable.OrderStepView_left_right_margin,
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DEFAULT_LEFTRIGHTMARGIN,
            this.getResources().getDisplayMetrics()));
    mNormalColor = a.getColor(R.styleable.OrderStepView_normal_color, DEFALUT_NORMAL_COLOR);
    // When the text_color attribute is absent, the text uses the same gray as the normal color.
    mTextColor = a.getColor(R.styleable.OrderStepView_text_color, DEFALUT_NORMAL_COLOR);
    // The complete color stays independent of the normal_color attribute.
    mCompleteColor = DEFALUT_COMPLETE_COLOR;
    mTextSize = a.getDimension(R.styleable.OrderStepView_text_size, TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_PX, DEFAULT_TEXTSIZE,
            this.getResources().getDisplayMetrics()));
    mTextMarginTop = a.getDimension(R.styleable.OrderStepView_text_marginTop,
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DEFAULT_TEXT_MARGINTOP,
            this.getResources().getDisplayMetrics()));
    mTrigonEdge = a.getDimension(R.styleable.OrderStepView_trigonEdge,
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DEFAULT_TRIGONEDGE,
            this.getResources().getDisplayMetrics()));

    a.recycle();

    // mNormalPaint draws the base line and the pending circles and also measures titles;
    // mCompletePaint draws the completed line and circles and the current title; mNormalTextPaint
    // draws the other titles.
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

  public StepView setStepList(List<String> stepList) {
    this.mStepList.clear();
    int size = stepList.size();
    int count;
    float lineW;
    // A left/right margin different from the default 0 selects edge-aligned spacing; otherwise the
    // spacing is padded at both ends.
    boolean has = (mLeftRightMargin != DEFAULT_LEFTRIGHTMARGIN);
    if (has) {
      // With a margin, the first and last circles sit on the margins. For example, width 1000,
      // margin 50 and 5 steps give count 4 and lineW 225, so the circles fall at 50, 275, 500, 725
      // and 950.
      count = size - 1;
    } else {
      // Without a margin, there are size + 1 equal gaps. For example, width 1000 and 4 steps give
      // lineW 200, so the circles fall at 200, 400, 600 and 800.
      count = size + 1;
    }
    // The width is read at call time, and positions are not recomputed if the view is later
    // resized.
    lineW = (getWidth() - 2 * mLeftRightMargin) / count;
    for (int i = 0; i < size; i++) {
      PointBean pointBean = new PointBean();
      float cx, cy;
      if (has) {
        cx = mLeftRightMargin + i * lineW;
        cy = mLineMarginTop;
      } else {
        cx = (i + 1) * lineW;
        cy = mLineMarginTop;
      }
      pointBean.setCirlceXY(cx, cy);
      Rect rect = new Rect();
      String title = stepList.get(i);
      mNormalPaint.getTextBounds(title, 0, title.length(), rect);
      // The title is centred under its circle, with its baseline at line y + text margin + text
      // height + radius. For example, 30 + 20 + 24 + 8 = 82.
      pointBean.setTextXY(title, cx - rect.width() / 2,
          cy + mTextMarginTop + rect.height() + mCircleRadius);
      mStepList.add(pointBean);
    }
    invalidate();
    return this;
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    PointBean pb;
    // lastX stays 0 unless some index matches mStep, and otherwise it becomes the current circle's
    // x, which is where the completed line ends.
    float lastX = 0;
    //1、绘制底部连接线
    canvas.drawLine(mLeftRightMargin, mLineMarginTop, getWidth() - mLeftRightMargin, mLineMarginTop,
        mNormalPaint);

    //绘制圆和底部文字
    for (int i = 0; i < mStepList.size(); i++) {
      pb = mStepList.get(i);
      //底部文字绘制
      if (mStep - 1 == i) {
        lastX = pb.getCx();
        canvas.drawText(pb.getTitle(), pb.getTx(), pb.getTy(), mCompletePaint);
      } else {
        canvas.drawText(pb.getTitle(), pb.getTx(), pb.getTy(), mNormalTextPaint);
      }

      // This covers every step before the current one as well as the current step itself.
      if (mStep - 1 >= i) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_aftersale_car);
        // A size of 100 in COMPLEX_UNIT_PX stays 100 px, and extractThumbnail centre-crops the
        // icon to that square.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
            100, getResources().getDisplayMetrics());
        Bitmap abmp = ThumbnailUtils.extractThumbnail(bitmap, size, size);
        // The icon is centred over the circle, with its bottom edge
        // AutoUtils.getPercentHeightSize(20) above the line.
        canvas.drawBitmap(abmp, pb.getCx() - abmp.getWidth() / 2,
            pb.getCy() - abmp.getHeight() - AutoUtils.getPercentHeightSize(20), null);
        canvas.drawCircle(pb.getCx(), pb.getCy(), mCircleRadius, mCompletePaint);

      } else {
        canvas.drawCircle(pb.getCx(), pb.getCy(), mCircleRadius, mNormalPaint);
      }
    }

    //2、绘制顶部完成线
    canvas.drawLine(mLeftRightMargin, mLineMarginTop, lastX, mLineMarginTop, mCompletePaint);
  }

  /**
   * Holds one step's precomputed circle centre, title and title baseline origin; its setters
   * return this.
   */
  private class PointBean {

    private float cx;
    private float cy;

    private String title;
    private float tx;
    private float ty;

    public PointBean() {
    }

    public PointBean setCirlceXY(float x, float y) {
      cx = x;
      cy = y;
      return this;
    }

    public PointBean setTextXY(String title, float x, float y) {
      this.title = title;
      tx = x;
      ty = y;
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
  }
}
