/*
 * Detects the soft keyboard by watching one view's height through global layout callbacks. A
 * constructor registers this object on the view's ViewTreeObserver. onGlobalLayout then compares
 * each new height with the first nonzero height it saw and tells the KeyBoardListener whether the
 * keyboard shows and how tall it is. destroy unregisters it.
 */
package cn.tellazo.operation;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

public class OperateKeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG = "ListenerHandler";

    private View mContentView; // 被监听高度变化的布局view
    private int mPreHeight; // 布局上一次的高度
    private int mOriginHeight; // 被监听布局的初始高度
    private KeyBoardListener mKeyBoardListen;

    public void setKeyBoardListener(KeyBoardListener keyBoardListen) {
        this.mKeyBoardListen = keyBoardListen;
    }

    /**
     * Watches the scrollview from the activity's layout. A null activity or a missing view leaves
     * mContentView null and nothing registered.
     */
    public OperateKeyboardChangeListener(Activity activity) {
        if (null == activity) {
            Log.i(TAG, "contextObj is null");
            return;
        }
        mContentView = findContentView(activity);
        if (null != mContentView) {
            addContentTreeObserver();
        }
    }

    private View findContentView(Activity activity) {
        return activity.findViewById(R.id.scrollview);
    }

    public OperateKeyboardChangeListener(View rootView) {
        if (null == rootView) {
            Log.i(TAG, "contextObj is null");
            return;
        }
        mContentView = rootView;
        if (null != mContentView) {
            addContentTreeObserver();
        }
    }

    // 添加 view 监听
    private void addContentTreeObserver() {
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        boolean isShow = false;
        int heightDifference = 0;

        int currHeight = mContentView.getHeight();
        // A zero height means the view has not been laid out yet, so it is skipped rather than
        // taken as the origin height.
        if (currHeight == 0) {
            Log.i(TAG, "currHeight is 0");
            return;
        }

        boolean hasChange = false;
        // The first measured height becomes both the previous and the origin height and reports
        // nothing. Later passes report only when the height differs from the previous one.
        if (mPreHeight == 0) {
            mPreHeight = currHeight;
            mOriginHeight = currHeight;
            hasChange = false;
        } else {
            if (mPreHeight != currHeight) {
                hasChange = true;
                mPreHeight = currHeight;
            } else {
                hasChange = false;
            }
        }

        if (hasChange) {
            // Returning to the origin height means the keyboard closed. Otherwise the shrink is
            // the keyboard height, e.g. origin 1800 and current 1100 gives 700.
            if (mOriginHeight == currHeight) {
                isShow = false;
            } else {
                isShow = true;
                heightDifference = mOriginHeight - currHeight;
            }

            if (null != mKeyBoardListen) {
                mKeyBoardListen.onKeyboardChange(isShow, heightDifference);
            }
        }
    }

    public interface KeyBoardListener {

        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    /**
     * Unregisters only on API 16 and newer, the level where removeOnGlobalLayoutListener exists.
     */
    public void destroy() {
        if (null != mContentView) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }

}
