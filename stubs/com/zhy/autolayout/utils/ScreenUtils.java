// A small working replacement of the AutoLayout library's ScreenUtils (com.zhy.autolayout.utils),
// written from the app's callers: screen size, status bar height, view bounds on screen.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtils {

    /** The status bar height of the system, or 0 when it has none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Width and height of the screen in the current orientation; with useDeviceSize the whole
     * display, system bars included, else the part the app may use.
     */
    public static int[] getScreenSize(Context context, boolean useDeviceSize) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (useDeviceSize) {
            wm.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /** Whether the view has hidden the status bar (SYSTEM_UI_FLAG_FULLSCREEN). */
    public static boolean isFullScreen(View view) {
        return (view.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
    }

    /** The bounds of the view on the screen. */
    public static RectF calcViewScreenLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
