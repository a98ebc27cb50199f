/*
 * Converts between dp and pixel units using the display density, and reads the screen's pixel
 * width and height from the window manager. Every method is static and keeps no state.
 */
package cn.tellazo.user.ui.login;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AppUtils {
    /**
     * 根据手机的分辨率择dp转成px
     */
    public static int dp2px(Context context, float dpValue) {
        // If reading the density throws, for example on a null context, the input is returned
        // truncated, so the ratio falls back to 1:1 instead of failing. Adding 0.5 before the cast
        // rounds to the nearest value: 10 dp at density 2.75 gives 27.5 + 0.5, cast to 28 px.
        float scale = 0;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dpValue;
        }
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率px转成dp
     */
    public static int px2dp(Context context, float pxValue) {
        // Uses the same fallback. 28 px at density 2.75 gives about 10.18 + 0.5, cast to 10 dp.
        float scale = 0;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) pxValue;
        }
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取手机的当前宽度 单位 px
     *
     * @param activity activity
     */
    public static int getPhoneWidthPixels(Context activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Without a window service, the DisplayMetrics is never filled, and its unfilled field is
        // returned.
        if (null != wm) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }

    /**
     * 获取手机的当前高度 单位 px
     *
     * @param activity activity
     */
    public static int getPhoneHeightPixels(Context activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (null != wm) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.heightPixels;
    }
}
