/*
 * On ACTION_DOWN it makes the touched row the sliding row, reads that row's last child's width as
 * the menu width, and closes any other row left open. When a drag then moves sideways past the
 * touch slop, and more than it moves vertically, it takes over the gesture. onTouchEvent then
 * scrolls the row by the finger's x movement, clamped to the range 0 to menuWidth, and snaps it on
 * release. Vertical drags fall through to normal list scrolling. The fields carry state between
 * the two methods, so the DOWN must pass through onInterceptTouchEvent first.
 */
package cn.tellazo.furniture.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list whose rows slide left to show the menu at their end: each row is a group whose last child
 * (the menu) lies past the list's right edge, and a horizontal drag scrolls the row by up to the
 * menu's width. A row left half open or more snaps open, else it snaps closed.
 */
public class SlideRecyclerView extends RecyclerView {
    /**
     * Minimum sideways travel in pixels before a drag counts as a slide, so taps and small jitters
     * still reach the rows.
     */
    private final int touchSlop;
    /**
     * Row under the last DOWN, kept after the gesture so that a later DOWN elsewhere can close it;
     * null when that DOWN hit no row with children.
     */
    private ViewGroup flingView;
    private int menuWidth;
    private float downX;
    private float downY;
    /**
     * x of the previous event; each MOVE scrolls by the difference from it.
     */
    private float lastX;
    /**
     * Set when the slide is taken over and cleared on UP or CANCEL; while it is set, onTouchEvent
     * handles the events itself.
     */
    private boolean isSliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = e.getY();
                View child = findChildViewUnder(e.getX(), e.getY());
                // A DOWN on another row, or on empty space, closes the open row before the new one
                // is tracked.
                if (flingView != null && flingView != child) {
                    closeMenu();
                }
                if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 0) {
                    flingView = (ViewGroup) child;
                    View menu = flingView.getChildAt(flingView.getChildCount() - 1);
                    // Read at DOWN time, so a menu that is not yet laid out gives 0 and that row
                    // cannot slide.
                    menuWidth = menu.getWidth();
                } else {
                    flingView = null;
                    menuWidth = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(e.getX() - downX);
                float dy = Math.abs(e.getY() - downY);
                // With a slop of 8, moving 20 px sideways and 5 px down takes over the gesture;
                // moving 20 px sideways and 30 px down does not, and the list scrolls instead.
                if (flingView != null && menuWidth > 0 && dx > touchSlop && dx > dy) {
                    isSliding = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (isSliding && flingView != null) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Moving the finger left raises scrollX: going from lastX 300 to x 280 on a
                    // closed row gives 20, revealing 20 px of the menu.
                    int scrollX = (int) (flingView.getScrollX() + lastX - e.getX());
                    flingView.scrollTo(Math.max(0, Math.min(menuWidth, scrollX)), 0);
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // With a 200 px menu, releasing at 100 or more opens the row to 200, and
                    // releasing at 99 closes it to 0.
                    flingView.scrollTo(flingView.getScrollX() >= menuWidth / 2 ? menuWidth : 0, 0);
                    isSliding = false;
                    break;
            }
            return true;
        }
        return super.onTouchEvent(e);
    }

    /**
     * Slides the open row back.
     */
    public void closeMenu() {
        // Skips rows that are already closed; flingView is kept, so the row stays tracked.
        if (flingView != null && flingView.getScrollX() != 0) {
            flingView.scrollTo(0, 0);
        }
    }
}
