/*
 * Wraps a support-library ViewDragHelper and forwards each call to it unchanged, so the layouts
 * depend on this class and its Callback rather than on the support type directly.
 */
package cn.tellazo.customroom.ui.custom_room.common.helper;

import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Drag helper of the cabinet layouts (boards, doors, components): the support library's
 * ViewDragHelper, created with a touch sensitivity, behind the calls the layouts make.
 */
public class CustomDragHelper {

    private final ViewDragHelper mHelper;

    private CustomDragHelper(ViewDragHelper helper) {
        mHelper = helper;
    }

    /**
     * Larger sensitivity values make a drag start being detected sooner; 1.0 is the normal
     * threshold.
     */
    public static CustomDragHelper create(ViewGroup forParent, float sensitivity, Callback cb) {
        return new CustomDragHelper(ViewDragHelper.create(forParent, sensitivity, cb));
    }

    public boolean shouldInterceptTouchEvent(MotionEvent ev) {
        return mHelper.shouldInterceptTouchEvent(ev);
    }

    public void processTouchEvent(MotionEvent ev) {
        mHelper.processTouchEvent(ev);
    }

    /**
     * Returns true while a settle animation is still running, so the owner keeps calling it,
     * typically from computeScroll, until it returns false.
     */
    public boolean continueSettling(boolean deferCallbacks) {
        return mHelper.continueSettling(deferCallbacks);
    }

    /**
     * Only valid while a released view is being handled in the callback; ViewDragHelper throws
     * otherwise.
     */
    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        return mHelper.settleCapturedViewAt(finalLeft, finalTop);
    }

    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        return mHelper.smoothSlideViewTo(child, finalLeft, finalTop);
    }

    public View getCapturedView() {
        return mHelper.getCapturedView();
    }

    public void cancel() {
        mHelper.cancel();
    }

    public abstract static class Callback extends ViewDragHelper.Callback {
    }
}
