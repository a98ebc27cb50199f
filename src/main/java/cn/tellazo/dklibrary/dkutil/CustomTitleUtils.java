/*
 * Helpers that change an activity's window content after its layout is set. init wraps the
 * existing content view in a vertical layout with an extra inflated layout above it, so a custom
 * title bar sits on top of the page and the caller gets that inflated view back. compat tints the
 * status bar: on Lollipop and later through the window's status bar color, on KitKat by adding a
 * colored view of status bar height to the content frame.
 */
package cn.tellazo.dklibrary.dkutil;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.tellazo.dklibrary.dkutil.statubar.QMUIStatusBarHelper;

import com.zhy.autolayout.AutoLinearLayout;

public class CustomTitleUtils {
    /**
     * Sentinel statusColor that means keep the current or default color.
     */
    private static final int INVALID_VAL = -1;
    private static final int COLOR_DEFAULT = Color.parseColor("#20000000");

    /**
     * 给内容顶部添加自定义布局
     */


    public static View init(Activity activity, int layoutContent) {
        // Must run after setContentView, so that child 0 of the content frame is the activity's
        // own layout.
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        View contentView = View.inflate(activity, layoutContent, null);
        View childAt = content.getChildAt(0);
        AutoLinearLayout autoLinearLayout = new AutoLinearLayout(activity);
        autoLinearLayout.setOrientation(LinearLayout.VERTICAL);
        // The page view is detached first, because a view that still has a parent cannot be added
        // to another one.
        content.removeView(childAt);
        autoLinearLayout.addView(contentView);
        autoLinearLayout.addView(childAt);
        content.addView(autoLinearLayout);
        return contentView;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void compat(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (statusColor != INVALID_VAL) {
                activity.getWindow().setStatusBarColor(statusColor);
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES
                .LOLLIPOP) {
            int color = COLOR_DEFAULT;
            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
            if (statusColor != INVALID_VAL) {
                color = statusColor;
            }
            View statusBarView = new View(activity);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    QMUIStatusBarHelper.getStatusbarHeight(activity));
            statusBarView.setBackgroundColor(color);
            contentView.addView(statusBarView, layoutParams);
        }
    }
}
