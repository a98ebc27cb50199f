/*
 * Changes the status bar of an activity's window. It can draw content beneath a transparent bar
 * and switch the bar's icons between dark and light. It also reads the bar's height from the
 * platform dimension.
 */
package cn.tellazo.dklibrary.dkutil.statubar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class QMUIStatusBarHelper {

    /** Draws the content under a transparent status bar. */
    public static void translucent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The window paints the color set below only when it draws the system bar backgrounds
        // itself, and the translucent flag would override that color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // OR-ing keeps the existing visibility flags; the layout flags let content extend under
        // the status bar while insets stay stable.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Dark icons on a light status bar. */
    public static boolean setStatusBarLightMode(Activity activity) {
        // The light status bar flag exists only from Android M, so older versions are left
        // untouched and false tells the caller so.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    /** Light icons on a dark status bar. */
    public static boolean setStatusBarDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    public static int getStatusbarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, which gives a height of 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
