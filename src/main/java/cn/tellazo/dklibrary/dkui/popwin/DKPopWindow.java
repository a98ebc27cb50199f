/*
 * Subclass of PopupWindow that, on API level 24 (Android N) only, places a drop-down itself with
 * showAtLocation below the anchor's window position; on every other level showAsDropDown goes
 * straight to the platform implementation.
 */
package cn.tellazo.dklibrary.dkui.popwin;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 用于兼容Android N平台
 */

public class DKPopWindow extends PopupWindow {
    public DKPopWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DKPopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public DKPopWindow(Context context) {
        super(context);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            //获取在整个屏幕内的绝对坐标,+ anchor.getHeight()即在显示的view下面
            this.showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, location[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }
}
