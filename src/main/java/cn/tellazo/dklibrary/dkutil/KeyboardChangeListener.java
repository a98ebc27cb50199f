/*
 * Reports the soft keyboard being shown or hidden by watching a content view's height on each
 * global layout. The first non-zero height is saved as the baseline. Each later height that
 * differs from the previous one triggers a callback: shown with height baseline − current, or
 * hidden when the height is back at the baseline. Build it from an Activity (which uses
 * android.R.id.content) or a View, set a KeyBoardListener, and call destroy to unregister.
 */
package cn.tellazo.dklibrary.dkutil;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * @desc 监听键盘弹出的高度变化
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = "ListenerHandler";
    private KeyBoardListener mKeyBoardListen;
    private View mContentView;
    //内容区域可见高度临时值
    private int mPreHeight;
    //原始显示区域高度
    private int mOriginHeight;

    public void setKeyBoardListener(KeyBoardListener keyBoardListen) {
        this.mKeyBoardListen = keyBoardListen;
    }

    /**
     * A null activity leaves mContentView null and registers no observer.
     */
    public KeyboardChangeListener(Activity activity) {
        if (null == activity) {
            Log.i(TAG, "contextObj is null");
            return;
        }
        // If the content view is not found, no observer is added and no callback ever fires.
        mContentView = findContentView(activity);
        if (null != mContentView) {
            addContentTreeObserver();
        }
    }

    private View findContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    public KeyboardChangeListener(View view) {
        if (null == view) {
            Log.i(TAG, "contextObj is null");
            return;
        }
        mContentView = view;
        if (null != mContentView) {
            addContentTreeObserver();
        }
    }

    private void addContentTreeObserver() {
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        //当前布局可见高度
        int currHeight = mContentView.getHeight();
        // A zero height is skipped and changes no state.
        if (currHeight == 0) {
            Log.i(TAG, "currHeight is 0");
            //为0的状态只在高度变化的过程中出现，并非稳定态
            return;
        }
        boolean hasChange = false;
        // mPreHeight of 0 marks the first measurement: it sets the baseline without firing a
        // callback.
        if (mPreHeight == 0) {
            mPreHeight = currHeight;
            mOriginHeight = currHeight;
        } else {
            if (mPreHeight != currHeight) {
                hasChange = true;
                mPreHeight = currHeight;
            } else {
                hasChange = false;
            }
        }
        if (hasChange) {
            boolean isShow;
            int keyboardHeight = 0;
            // Example: baseline 1800, height drops to 1000 → (true, 800); height back to 1800 →
            // (false, 0).
            if (mOriginHeight == currHeight) {
                //隐藏
                isShow = false;
            } else {
                //显示
                isShow = true;
                //算出准确的键盘高度
                keyboardHeight = mOriginHeight - currHeight;
            }
            // Changes that happen before a listener is set are still tracked in mPreHeight but are
            // not reported.
            if (null != mKeyBoardListen) {
                mKeyBoardListen.onKeyboardChange(isShow, keyboardHeight);
            }
        }
    }

    /**
     * 限制内存泄漏
     */
    public void destroy() {
        // removeOnGlobalLayoutListener exists only from API 16, so on older versions the observer
        // stays registered.
        if (mContentView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Receives the show/hide state and the keyboard height in pixels, which is 0 when hidden.
     */
    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }
}
