/*
 * LinearLayout that accepts every drag event and consumes touches that land on any of its
 * children. It can also add children without a layout pass and detaches color listeners when
 * children are removed.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.basewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener;

public class BZDoorLinearLayout extends LinearLayout {

    public BZDoorLinearLayout(Context context) {
        this(context, null);
    }

    public BZDoorLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BZDoorLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        // Returning true for the drag-started event keeps this layout receiving the rest of the
        // drag.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches over a child are consumed here, while touches on empty space fall through to
        // LinearLayout.
        if (findChildViewUnder(this, event.getX(), event.getY()) != null) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns the first child in index order whose box, taken from getX/getY and its size,
     * contains the point with edges included. For example, a child at x 100 with width 50 matches
     * any x from 100 to 150. Returns null when no child matches.
     */
    public View findChildViewUnder(ViewGroup root, float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child.getX() <= x && child.getX() + child.getWidth() >= x && child.getY() <= y && child.getY() + child.getHeight() >= y) {
                return child;
            }
        }
        return null;
    }

    /**
     * Adds the child without requesting layout; the second form passes index -1 to append.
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
        // Detaches the color listener of a removed child, as in the frame layout variant.
        if (child instanceof OnColorListener) {
            ((OnColorListener) child).removeListener();
        }
    }
}
