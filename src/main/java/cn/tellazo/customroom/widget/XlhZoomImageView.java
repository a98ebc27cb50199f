/*
 * Shows the drawable through a matrix that is fitted to the view on the first global layout and
 * then changed by one-finger drags, pinch zoom and double taps. Every gesture posts onto the
 * shared mMatrix, pushes it to the view with updateView, and then calls checkBorderAndCenter. That
 * call pulls the image back to the edges or the centre and tells the parent whether it may
 * intercept touches. All zoom limits are multiples of initScale, so they depend on fixImage having
 * run first.
 */
package cn.tellazo.customroom.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.tellazo.dklibrary.dkutil.Logger;

public class XlhZoomImageView extends AppCompatImageView implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener, ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Holds the whole image transform; gestures post onto it, so their changes build on each
     * other.
     */
    private Matrix mMatrix;
    /**
     * MIN_SCALE and MAX_SCALE are multiples of initScale, not absolute scales: with initScale 0.4
     * the pinch range is 0.2 to 1.0.
     */
    private float MIN_SCALE = 0.5f;      //最小缩放
    private float MAX_SCALE = 2.5f;      //最大缩放
    /**
     * Set once by fixImage; double tap and the end of a pinch scale back to it.
     */
    private float initScale;             //初始缩放
    private GestureDetector mDetector;   //手势监听器
    /**
     * Keeps fixImage to the first layout, because each call adds one more translate and scale to
     * mMatrix.
     */
    private boolean isFirst = true;      //第一次加载标志
    private ScaleGestureDetector mScaleGestureDetector;

    private Context mContext;


    public XlhZoomImageView(Context context) {
        super(context);
        mContext=context;
        init();
    }

    public XlhZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        init();
    }

    public XlhZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        init();
    }



    private void init() {
        //设置缩放类型= Matrix 
        setScaleType(ScaleType.MATRIX);
        mMatrix = new Matrix();
        setOnTouchListener(this);
        mDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // 在双击时检查当前缩放比例
                if (getScale() > initScale * 1.5f) {
                    mMatrix.postScale(initScale / getScale(), initScale / getScale(), e.getX(), e.getY());
                } else {
                    mMatrix.postScale(initScale * 2 / getScale(), initScale * 2 / getScale(), e.getX(), e.getY());
                }
                // 更新矩阵
                updateView();
                //在更新矩阵之后检查边界和中心化
                checkBorderAndCenter();
                return true;
            }
        });

        mScaleGestureDetector = new ScaleGestureDetector(mContext, this);
        this.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }


    /**
     * Reads only MSCALE_X; every scale here uses equal x and y factors and there is no rotation,
     * so this is the uniform scale.
     */
    private float getScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        return values[Matrix.MSCALE_X];   //获取当前缩放比例
    }


    //记录上次触控的位置
    private float lastX, lastY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //首先是双击事件
        if (mDetector.onTouchEvent(event))
            return true;
        //接着是缩放事件
        mScaleGestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            // DOWN only falls through to the position update below, so the first MOVE measures
            // from the touch point instead of jumping.
            case MotionEvent.ACTION_DOWN:
                break;
            //主要核心就是改变 mMatrix
            //然后调用 updateView (setImageMatrix)
            //最后就是每次更改模型后一定要checkBorderAndCenter();
            case MotionEvent.ACTION_MOVE:
                float transX = event.getX() - lastX;
                float transY = event.getY() - lastY;
                mMatrix.postTranslate(transX, transY);
                break;
        }
        // Stored after every event, using the first pointer's position, which keeps the next MOVE
        // delta relative to this event.
        lastX = event.getX();
        lastY = event.getY();
        updateView();
        checkBorderAndCenter();
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // The factor is relative to the previous scale event, so posting it onto mMatrix compounds
        // the zoom.
        float scaleFactor = detector.getScaleFactor();   //获得缩放倍数
        //缩放范围控制
        if (getScale() < MIN_SCALE * initScale || getScale() > MAX_SCALE * initScale) {
            return true;
        }
        mMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
        updateView();
        checkBorderAndCenter();
        return true;
    }

    //用mMatrix更新ImageView的形状。
    private void updateView() {
        setImageMatrix(mMatrix);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        //返回true表示 可以缩放
        return true;
    }

    /**
     * 缩放结束时校正缩放比例。
     */
    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        //把超过范围的缩放比率 轻拉回范围之内
        if (getScale() >= MAX_SCALE * initScale) {
            mMatrix.postScale(MAX_SCALE * initScale / getScale(), MAX_SCALE * initScale / getScale(), detector.getFocusX(), detector.getFocusY());
        } else {
            if (getScale() <= initScale) {
                mMatrix.postScale(initScale / getScale(), initScale / getScale(), detector.getFocusX(), detector.getFocusY());
            }
        }
        updateView();

    }

    /**
     * Maps the drawable's intrinsic bounds through mMatrix into view coordinates; with no drawable
     * it returns an empty rect at the origin.
     */
    private RectF getMatrixRectF() {
        Matrix matrix = mMatrix;   //注意这里是mMatrix
        RectF rectF = new RectF();
        Drawable drawable = getDrawable();
        if (drawable != null) {
            rectF.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(rectF);   //设置rectF  矩阵处理
        }
        return rectF;
    }

    /**
     * 这段代码主要做两件事：
     * 1、检查边界，防止图片出框
     * 2、检查中心点，保持在中心位置
     */
    private void checkBorderAndCenter() {
        RectF rectF = getMatrixRectF();
        int width = getWidth();
        int height = getHeight();
        float deltaX=0;
        float deltaY=0;

        // If the image is at least as wide as the view, any gap at either side is closed;
        // otherwise the image is centred. Example: width 1000, image from 100 to 500, so the
        // centre is 300 and deltaX = 500 - 500 + 200 = 200.
        if (rectF.width() >= width) {
            if (rectF.left > 0) {
                deltaX = -rectF.left;
            } else {
                deltaX = 0;
            }
            if (rectF.right < width) {
                deltaX = width - rectF.right;
            }
        }else{
            deltaX = (width*0.5f -rectF.right)+rectF.width()*0.5f;
        }

        /**
         * 同上
         */
        if (rectF.height() >= height) {
            if (rectF.top > 0) {
                deltaY = -rectF.top;
            } else {
                deltaY = 0;
            }
            if (rectF.bottom < height) {
                deltaY = height - rectF.bottom;
            }
        }else{
            deltaY = (height*0.5f - rectF.bottom) +rectF.height()*0.5f;
        }


        mMatrix.postTranslate(deltaX,deltaY);
        updateView();
        // rectF still holds the bounds from before the correcting translate. The parent may
        // intercept only when the right edge is inside the view or the left edge is at or past 0,
        // so a drag reaching an edge can pass to the parent.
        if (rectF.right <= getWidth() || rectF.left >= 0.0f) {
            getParent().requestDisallowInterceptTouchEvent(false);
        } else {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void onGlobalLayout() {
         Logger.e("xxxxxxxxxxxxxxxx");
        // Only the first layout fits the image; later layout passes leave the user's zoom alone.
        if (isFirst) {
            fixImage();
            isFirst = false;
        }
    }

    /**
     * 按比例显示图片
     */
    public void fixImage() {
        //获取图片的宽高信息
        Drawable drawable = getDrawable();
        if (drawable == null) return;
        float scale=1.0f;
        //获取控件的宽高信息
        int vWidth = getWidth();
        int vHeight = getHeight();
        int dWidth = drawable.getIntrinsicWidth();
        int dHeight = drawable.getIntrinsicHeight();

         /*
            *  判断图片和控件的大小关系  图片大则缩放
            *
            *
            * */
        if (dWidth > vWidth && dHeight <= vHeight) {   //图片宽 > 控件宽   图片高<控件高
            scale = vWidth * 1.0f / dWidth;
        }
        if (dHeight > vHeight && dWidth <= vWidth) {   //图片高 > 控件高   图片宽<控件宽
            scale = vHeight * 1.0f / dHeight;
        }
        if (dWidth > vWidth && dHeight > vHeight) {    //宽高都大  需要缩小
            scale = Math.min(vWidth * 1.0f / dWidth, vHeight * 1.0f / dHeight);
        }
        if (dWidth < vWidth && dHeight < vHeight) {   //宽高都小  需要放大
            scale = Math.min(vWidth * 1.0f / dWidth, vHeight * 1.0f / dHeight);
        }
        //初始时就缩放（宽高比例不变，放心
        initScale = scale;
        //先把图片中心移到控件中心
        int orix=(vWidth - dWidth)/2;
        int oriy=(vHeight - dHeight)/2;
        mMatrix.postTranslate(orix, oriy);
        //还要设置缩放中心！！！
        mMatrix.postScale(scale, scale, getWidth() / 2, getHeight() / 2);
        updateView();
        // The fitted image starts letting the parent intercept touches.
        getParent().requestDisallowInterceptTouchEvent(false);
    }
}
