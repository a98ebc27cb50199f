/*
 * Thin wrapper over the support library's ViewDragHelper: create builds a helper for a parent
 * layout and callback, and every other method passes straight through to it.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget;

import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Drag helper of the TV stand layouts (cabinets and outside goods): the support library's
 * ViewDragHelper behind the calls the layouts make.
 */
public class ZViewDragHelper {

    private final ViewDragHelper mHelper;

    /**
     * Private, so instances come only from create.
     */
    private ZViewDragHelper(ViewDragHelper helper) {
        mHelper = helper;
    }

    public static ZViewDragHelper create(ViewGroup forParent, Callback cb) {
        return new ZViewDragHelper(ViewDragHelper.create(forParent, cb));
    }

    public boolean shouldInterceptTouchEvent(MotionEvent ev) {
        return mHelper.shouldInterceptTouchEvent(ev);
    }

    public void processTouchEvent(MotionEvent ev) {
        mHelper.processTouchEvent(ev);
    }

    /**
     * Returns true while a settle is still moving the view; callers keep calling it, typically
     * from computeScroll, until it returns false.
     */
    public boolean continueSettling(boolean deferCallbacks) {
        return mHelper.continueSettling(deferCallbacks);
    }

    /**
     * ViewDragHelper allows this only during the callback's onViewReleased and throws
     * IllegalStateException otherwise.
     */
    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        return mHelper.settleCapturedViewAt(finalLeft, finalTop);
    }

    public View getCapturedView() {
        return mHelper.getCapturedView();
    }

    public void cancel() {
        mHelper.cancel();
    }

    /**
     * Subclassed by callers, so they never name ViewDragHelper.Callback directly.
     */
    public abstract static class Callback extends ViewDragHelper.Callback {
    }
}
