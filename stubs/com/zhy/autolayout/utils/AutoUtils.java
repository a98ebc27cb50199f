// A small working replacement of the AutoLayout library's AutoUtils (com.zhy.autolayout), written from
// the app's callers: converts between design px (AutoLayoutConifg's design size) and screen px.
package com.zhy.autolayout.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.config.AutoLayoutConifg;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class AutoUtils {

    /** Views already scaled by auto, so that a second call leaves them as they are. */
    private static final Map<View, Boolean> sScaled = Collections.synchronizedMap(new WeakHashMap<View, Boolean>());

    /** Design px along the width to screen px, truncated. */
    public static int getPercentWidthSize(int val) {
        return (int) getPercentWidthSize2(val);
    }

    /** Design px along the height to screen px, truncated. */
    public static int getPercentHeightSize(int val) {
        return (int) getPercentHeightSize2(val);
    }

    public static float getPercentWidthSize2(float val) {
        return getPercentWidthSize2(AutoLayoutConifg.getInstance().getScreenWidth(), val);
    }

    public static float getPercentHeightSize2(float val) {
        return getPercentHeightSize2(AutoLayoutConifg.getInstance().getScreenHeight(), val);
    }

    /** Design px to px of a width of the given size instead of the screen's. */
    public static float getPercentWidthSize2(int width, float val) {
        return val * width / AutoLayoutConifg.getInstance().getDesignWidth();
    }

    /** Design px to px of a height of the given size instead of the screen's. */
    public static float getPercentHeightSize2(int height, float val) {
        return val * height / AutoLayoutConifg.getInstance().getDesignHeight();
    }

    /** Screen px along the width back to design px, rounded. */
    public static int getDesignWidthSize(float px) {
        return Math.round(getDesignWidthSize2(px));
    }

    /** Screen px along the height back to design px, rounded. */
    public static int getDesignHeightSize(float px) {
        return Math.round(getDesignHeightSize2(px));
    }

    public static float getDesignWidthSize2(float px) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        return px * config.getDesignWidth() / config.getScreenWidth();
    }

    public static float getDesignHeightSize2(float px) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        return px * config.getDesignHeight() / config.getScreenHeight();
    }

    /**
     * Reads the sizes the view and the views inside it hold now as design px and sets them in screen
     * px: the fixed width and height, margins, paddings and text size. Each view is scaled once.
     */
    public static void auto(View view) {
        if (view == null) {
            return;
        }
        if (sScaled.put(view, Boolean.TRUE) == null) {
            autoSize(view);
            view.setPadding(getPercentWidthSize(view.getPaddingLeft()), getPercentHeightSize(view.getPaddingTop()),
                    getPercentWidthSize(view.getPaddingRight()), getPercentHeightSize(view.getPaddingBottom()));
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPercentWidthSize2(textView.getTextSize()));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                auto(group.getChildAt(i));
            }
        }
    }

    private static void autoSize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        // MATCH_PARENT and WRAP_CONTENT are negative and stay.
        if (lp.width > 0) {
            lp.width = getPercentWidthSize(lp.width);
        }
        if (lp.height > 0) {
            lp.height = getPercentHeightSize(lp.height);
        }
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.leftMargin = getPercentWidthSize(mlp.leftMargin);
            mlp.rightMargin = getPercentWidthSize(mlp.rightMargin);
            mlp.topMargin = getPercentHeightSize(mlp.topMargin);
            mlp.bottomMargin = getPercentHeightSize(mlp.bottomMargin);
        }
        view.setLayoutParams(lp);
    }
}
