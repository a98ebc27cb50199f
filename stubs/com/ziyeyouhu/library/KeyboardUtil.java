// A small working replacement of the in-app number keyboard library (com.ziyeyouhu.library), written from
// the app's callers: a digit keyboard shown at the bottom of the screen's root view in place of the
// system keyboard, typing into the EditText that was touched, with the scroll view keeping it in sight.
package com.ziyeyouhu.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class KeyboardUtil {

    private static final String[][] KEYS = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"完成", "0", "删除"}};

    /** Whether the keyboard is shown. */
    public boolean isShow;

    private final Activity mActivity;
    private final ViewGroup mRootView;
    private final NestedScrollView mScrollView;
    private LinearLayout mKeyboardLayout;
    private LinearLayout mKeys;
    private EditText mEditText;

    public KeyboardUtil(Activity activity, ViewGroup rootView, NestedScrollView scrollView) {
        mActivity = activity;
        mRootView = rootView;
        mScrollView = scrollView;
    }

    /**
     * Shows the keyboard for editText. keyboardType is the kind of keys the caller asks for (the app
     * uses 1 and 6, both digits); scrollTo is the scroll position to move to, or -1 to bring the
     * field into sight.
     */
    public void showKeyBoardLayout(EditText editText, int keyboardType, int scrollTo) {
        mEditText = editText;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editText.setShowSoftInputOnFocus(false);
        }
        hideSystemKeyBoard();
        if (mKeyboardLayout == null) {
            mKeyboardLayout = buildKeyboard(mActivity);
            mRootView.addView(mKeyboardLayout, bottomParams());
        }
        mKeys.setVisibility(View.VISIBLE);
        mKeyboardLayout.setVisibility(View.VISIBLE);
        isShow = true;
        if (mScrollView != null) {
            mScrollView.post(() -> {
                if (scrollTo >= 0) {
                    mScrollView.smoothScrollTo(0, scrollTo);
                } else {
                    Rect rect = new Rect();
                    editText.getDrawingRect(rect);
                    editText.requestRectangleOnScreen(rect);
                }
            });
        }
    }

    public void hideSystemKeyBoard() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = mActivity.getCurrentFocus();
        imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : mRootView.getWindowToken(), 0);
    }

    /** Hides the keys. */
    public void hideAllKeyBoard() {
        if (mKeys != null) {
            mKeys.setVisibility(View.GONE);
        }
    }

    /** Hides the whole keyboard and lets the field go. */
    public void hideKeyboardLayout() {
        if (mKeyboardLayout != null) {
            mKeyboardLayout.setVisibility(View.GONE);
        }
        isShow = false;
        if (mEditText != null) {
            mEditText.clearFocus();
            mEditText = null;
        }
    }

    private ViewGroup.LayoutParams bottomParams() {
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (mRootView instanceof FrameLayout) {
            return new FrameLayout.LayoutParams(match, wrap, Gravity.BOTTOM);
        }
        if (mRootView instanceof RelativeLayout) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(match, wrap);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            return lp;
        }
        return new ViewGroup.MarginLayoutParams(match, wrap);
    }

    private LinearLayout buildKeyboard(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFD1D5DB);
        // Taps on the keyboard's gaps stay on the keyboard.
        layout.setClickable(true);
        mKeys = new LinearLayout(context);
        mKeys.setOrientation(LinearLayout.VERTICAL);
        for (String[] row : KEYS) {
            LinearLayout line = new LinearLayout(context);
            for (String key : row) {
                Button button = new Button(context);
                button.setText(key);
                button.setOnClickListener(v -> press(key));
                line.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            mKeys.addView(line);
        }
        layout.addView(mKeys);
        return layout;
    }

    private void press(String key) {
        if ("完成".equals(key)) {
            hideKeyboardLayout();
            return;
        }
        if (mEditText == null) {
            return;
        }
        Editable text = mEditText.getText();
        int start = Math.max(mEditText.getSelectionStart(), 0);
        int end = Math.max(mEditText.getSelectionEnd(), 0);
        if ("删除".equals(key)) {
            if (start != end) {
                text.delete(Math.min(start, end), Math.max(start, end));
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else {
            text.replace(Math.min(start, end), Math.max(start, end), key);
        }
    }
}
