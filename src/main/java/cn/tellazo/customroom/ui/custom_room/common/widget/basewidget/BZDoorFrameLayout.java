/*
 * Hosts draggable child views and routes every touch through a CustomDragHelper created in the
 * constructor. A Door can always be captured, and an SGB can be captured only while it reports
 * horizontal scrolling. A Door's horizontal position is clamped inside this layout's width. The
 * helper decides when to intercept, receives every touch event this layout handles, and drives
 * settling through computeScroll.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.basewidget;

import android.content.Context;
import android.graphics.Point;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.tellazo.customroom.ui.custom_room.common.helper.CustomDragHelper;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.Door;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.SGB;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener;
import cn.tellazo.dklibrary.dkutil.Logger;

public class BZDoorFrameLayout extends FrameLayout {

    protected CustomDragHelper mHelper;

    public CustomDragHelper getmHelper() {
        return mHelper;
    }

    public BZDoorFrameLayout(Context context) {
        this(context, null);
    }

    public BZDoorFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BZDoorFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        // The helper must exist before any touch arrives, because onInterceptTouchEvent and
        // onTouchEvent call it without a null check.
        initDragHelper();
        // setWillNotDraw(false) lets the layout run its own drawing pass, and
        // setClipChildren(false) lets children draw past its bounds.
        setWillNotDraw(false);
        setClipChildren(false);
    }

    private void initDragHelper() {
        mHelper = CustomDragHelper.create(this, 20f, new CustomDragHelper.Callback() {

            // Records the captured child's left and top at the moment of capture.
            Point mPoint = new Point();

            @Override
            public boolean tryCaptureView(View view, int pointerId) {
                Logger.e("tryCaptureView");
                return (view instanceof SGB && ((SGB) view).canHorizonalScroll()) || view instanceof Door;
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                super.onViewCaptured(capturedChild, activePointerId);
                Logger.e("onViewCaptured");
                mPoint.set(capturedChild.getLeft(), capturedChild.getTop());
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return 1;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return top - dy;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Example: in a 1000 px wide layout with a 200 px Door, a proposed left of 900
                // becomes min(max(0, 900), 800) = 800 and a proposed left of -30 becomes 0, so the
                // door stays fully inside.
                if (child instanceof Door) {
                    final int leftBound = 0;
                    int parentWidth = BZDoorFrameLayout.this.getWidth();
                    int childWidth = child.getWidth();
                    final int rightBound = parentWidth - childWidth;
                    return Math.min(Math.max(leftBound, left), rightBound);
                } else {
                    return left - dx;
                }

            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                Logger.e("onViewReleased");
                super.onViewReleased(releasedChild, xvel, yvel);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true claims the whole gesture after ACTION_DOWN, so later move and up events
        // keep reaching the helper.
        mHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return mHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // Requests another animation frame only while the helper reports that it is still settling
        // a view.
        if (mHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * addViewInLayout with preventRequestLayout set to true attaches the child without asking for
     * a new layout pass; the two-argument form passes index -1 to append at the end.
     */
    public boolean addViewNoLayout(View child, int index, ViewGroup.LayoutParams params) {
        return super.addViewInLayout(child, index, params, true);
    }

    public boolean addViewNoLayout(View child, ViewGroup.LayoutParams params) {
        return super.addViewInLayout(child, -1, params, true);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Children implementing OnColorListener have their listener detached when they leave this
        // layout.
        if (child instanceof OnColorListener) {
            ((OnColorListener) child).removeListener();
        }
    }

}
