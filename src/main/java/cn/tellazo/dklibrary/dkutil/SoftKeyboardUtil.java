/*
 * Hides and shows the soft keyboard through InputMethodManager. It also decides whether the
 * keyboard is open from how much of the window the visible display frame cuts off at the bottom.
 * Both the check and the scroll helper treat more than 100dp of hidden height as an open keyboard.
 */
package cn.tellazo.dklibrary.dkutil;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardUtil {

    public static void hideSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(View view) {
        if (view == null) return;
        // The keyboard is shown only for the focused view, and requestFocus fails on a view that
        // isn't focusable, so both focus flags are set first.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** The keyboard counts as shown when it hides more than 100dp of the root view. */
    public static boolean isKeyboardShown(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int heightDiff = rootView.getBottom() - r.bottom;
        // At density 3 the limit is 300px, so a 900px gap counts as shown and a 150px gap doesn't.
        return heightDiff > 100 * rootView.getResources().getDisplayMetrics().density;
    }

    /** Keeps the bottom input bar above the keyboard by scrolling the root view. */
    public static void setBottomInputScroll(final View root, final View bottomInput) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            root.getWindowVisibleDisplayFrame(rect);
            int invisibleHeight = root.getRootView().getHeight() - rect.bottom;
            if (invisibleHeight > 100 * root.getResources().getDisplayMetrics().density) {
                int[] location = new int[2];
                bottomInput.getLocationInWindow(location);
                // Gives how far the input bar's bottom lies below the visible bottom. With the
                // bar's bottom at 1800 and the visible bottom at 1200, the root scrolls 600px
                // further than its current scrollY.
                int scrollHeight = location[1] + bottomInput.getHeight() - rect.bottom;
                if (scrollHeight > 0) root.scrollTo(0, root.getScrollY() + scrollHeight);
            } else {
                // With the keyboard closed, the root goes back to its unscrolled position.
                root.scrollTo(0, 0);
            }
        });
    }
}
