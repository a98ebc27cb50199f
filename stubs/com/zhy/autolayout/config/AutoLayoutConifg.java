// A small working replacement of the AutoLayout library's configuration (com.zhy.autolayout), written
// from the app's callers: it holds the design size the layouts are drawn for and the screen size.
package com.zhy.autolayout.config;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AutoLayoutConifg {

    /**
     * The design the px values in the code are written for: 750 x 1334 in portrait (the custom room
     * screens use the same design turned to landscape, 1334 x 750).
     */
    public static final int DESIGN_WIDTH = 750;
    public static final int DESIGN_HEIGHT = 1334;

    private static final AutoLayoutConifg sInstance = new AutoLayoutConifg();

    private int mScreenWidth;
    private int mScreenHeight;

    private AutoLayoutConifg() {
    }

    public static AutoLayoutConifg getInstance() {
        return sInstance;
    }

    /**
     * Measures the screen once. Width is the short side and height the long one, as in portrait,
     * whatever the orientation of the screen that starts first.
     */
    public void init(Context context) {
        if (mScreenWidth > 0) {
            return;
        }
        measure(context.getResources().getDisplayMetrics());
    }

    private void measure(DisplayMetrics metrics) {
        mScreenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        mScreenHeight = Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    private void ensureMeasured() {
        if (mScreenWidth <= 0) {
            measure(Resources.getSystem().getDisplayMetrics());
        }
    }

    public int getScreenWidth() {
        ensureMeasured();
        return mScreenWidth;
    }

    public int getScreenHeight() {
        ensureMeasured();
        return mScreenHeight;
    }

    /**
     * Fixed here, unlike the AutoLayout library, which reads the design size from the manifest's
     * meta-data.
     */
    public int getDesignWidth() {
        return DESIGN_WIDTH;
    }

    public int getDesignHeight() {
        return DESIGN_HEIGHT;
    }
}
