/*
 * Colors an activity's status bar from a color resource.
 */
package cn.tellazo.dklibrary.dkutil.statubar;

import android.app.Activity;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;

public class StatusBarUtil {

    public static void setColor(Activity activity, @ColorRes int colorRes) {
        // Without this flag the window doesn't draw the status bar background, so the color set
        // next wouldn't show.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
