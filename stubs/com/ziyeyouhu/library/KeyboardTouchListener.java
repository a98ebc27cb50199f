// A small working replacement of the in-app number keyboard library (com.ziyeyouhu.library), written from
// the app's callers: touching the EditText it is set on opens the KeyboardUtil's keyboard for it.
package com.ziyeyouhu.library;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class KeyboardTouchListener implements View.OnTouchListener {

    private final KeyboardUtil mKeyboardUtil;
    private final int mKeyboardType;
    private final int mScrollTo;

    public KeyboardTouchListener(KeyboardUtil keyboardUtil, int keyboardType, int scrollTo) {
        mKeyboardUtil = keyboardUtil;
        mKeyboardType = keyboardType;
        mScrollTo = scrollTo;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mKeyboardUtil != null && v instanceof EditText) {
            mKeyboardUtil.showKeyBoardLayout((EditText) v, mKeyboardType, mScrollTo);
        }
        // The field still gets the touch, to take focus and place its cursor.
        return false;
    }
}
