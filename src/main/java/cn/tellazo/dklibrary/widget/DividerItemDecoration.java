/*
 * Subclasses DividerItemDecoration2 with the same four constructors, passing every argument
 * straight up, and overrides the two setDraw methods only so that they return this type and
 * chained calls stay typed as DividerItemDecoration.
 */
package cn.tellazo.dklibrary.widget;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;

/**
 * The divider most lists use; it draws as DividerItemDecoration2.
 */
public class DividerItemDecoration extends DividerItemDecoration2 {

    public DividerItemDecoration(@ColorInt int color, int value) {
        super(color, value);
    }

    public DividerItemDecoration(@ColorInt int color, int value, int marginLeftOrTop, int marginRightOrBottom) {
        super(color, value, marginLeftOrTop, marginRightOrBottom);
    }

    /**
     * These two take a colour resource id together with a Context; the two above take a colour
     * value.
     */
    public DividerItemDecoration(Context context, @ColorRes int colors, int value) {
        super(context, colors, value);
    }

    public DividerItemDecoration(Context context, @ColorRes int colors, int value, int marginLeftOrTop, int marginRightOrBottom) {
        super(context, colors, value, marginLeftOrTop, marginRightOrBottom);
    }

    /**
     * Calls super for the setting, then returns this so a call chain keeps the subclass type.
     */
    @Override
    public DividerItemDecoration setDrawFirst(boolean drawFirst) {
        super.setDrawFirst(drawFirst);
        return this;
    }

    @Override
    public DividerItemDecoration setDrawLast(boolean drawLast) {
        super.setDrawLast(drawLast);
        return this;
    }
}
