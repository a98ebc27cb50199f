package cn.tellazo.dklibrary.dkutil;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Height of the navigation bar at the bottom: real display height less the usable height. */
    public static int getBottomStatusHeight(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
        // Clamped at 0, so a usable height equal to or above the real one gives 0 rather than a
        // negative height.
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }
}
