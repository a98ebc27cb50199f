// A small working replacement of the AutoLayout library's layout helper (com.zhy.autolayout), written
// for the app's Auto* layouts: sizes that a child's XML gives in px are design px, and the layout sets
// them in screen px before its first measure. Sizes in dp, sp or other units stay as they are.
package com.zhy.autolayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.config.AutoLayoutConifg;
import com.zhy.autolayout.utils.AutoUtils;

public class AutoLayoutHelper {

    /** Kept in ascending id order, as obtainStyledAttributes wants. */
    private static final int[] ATTRS = {
            android.R.attr.textSize,
            android.R.attr.padding,
            android.R.attr.paddingLeft,
            android.R.attr.paddingTop,
            android.R.attr.paddingRight,
            android.R.attr.paddingBottom,
            android.R.attr.layout_width,
            android.R.attr.layout_height,
            android.R.attr.layout_margin,
            android.R.attr.layout_marginLeft,
            android.R.attr.layout_marginTop,
            android.R.attr.layout_marginRight,
            android.R.attr.layout_marginBottom,
    };
    private static final int TEXT_SIZE = 0, PADDING = 1, PADDING_LEFT = 2, PADDING_TOP = 3, PADDING_RIGHT = 4,
            PADDING_BOTTOM = 5, WIDTH = 6, HEIGHT = 7, MARGIN = 8, MARGIN_LEFT = 9, MARGIN_TOP = 10,
            MARGIN_RIGHT = 11, MARGIN_BOTTOM = 12;

    /** The LayoutParams of every Auto* layout carry the design sizes read from the child's XML. */
    public interface AutoLayoutParams {
        AutoLayoutInfo getAutoLayoutInfo();
    }

    private final ViewGroup mHost;

    public AutoLayoutHelper(ViewGroup host) {
        mHost = host;
        AutoLayoutConifg.getInstance().init(host.getContext());
    }

    /** Sets the design sizes of children added since the last measure; called before onMeasure. */
    public void adjustChildren() {
        if (mHost.isInEditMode()) {
            return;
        }
        for (int i = 0; i < mHost.getChildCount(); i++) {
            View child = mHost.getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof AutoLayoutParams) {
                AutoLayoutInfo info = ((AutoLayoutParams) lp).getAutoLayoutInfo();
                if (info != null) {
                    info.fillChild(child, lp);
                }
            }
        }
    }

    /** Reads the px sizes of a child's XML; null when there are none. */
    public static AutoLayoutInfo getAutoLayoutInfo(Context context, AttributeSet attrs) {
        // Only these thirteen attributes are read here. The AutoLayout library also scales
        // minWidth, maxWidth, minHeight and maxHeight.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        AutoLayoutInfo info = new AutoLayoutInfo();
        boolean any = false;
        for (int i = 0; i < ATTRS.length; i++) {
            TypedValue value = a.peekValue(i);
            if (value != null && value.type == TypedValue.TYPE_DIMENSION
                    && value.getComplexUnit() == TypedValue.COMPLEX_UNIT_PX) {
                info.design[i] = (int) TypedValue.complexToFloat(value.data);
                any = true;
            }
        }
        a.recycle();
        return any ? info : null;
    }

    public static class AutoLayoutInfo {
        final int[] design = new int[ATTRS.length];
        private boolean filled;

        AutoLayoutInfo() {
            java.util.Arrays.fill(design, Integer.MIN_VALUE);
        }

        private boolean has(int i) {
            return design[i] != Integer.MIN_VALUE;
        }

        private int width(int i, int current) {
            return has(i) ? AutoUtils.getPercentWidthSize(design[i]) : current;
        }

        private int height(int i, int current) {
            return has(i) ? AutoUtils.getPercentHeightSize(design[i]) : current;
        }

        void fillChild(View child, ViewGroup.LayoutParams lp) {
            if (filled) {
                return;
            }
            filled = true;
            // A size of at least 1 design px stays at least 1 px, so thin lines don't vanish.
            if (has(WIDTH) && design[WIDTH] > 0) {
                lp.width = Math.max(1, AutoUtils.getPercentWidthSize(design[WIDTH]));
            }
            if (has(HEIGHT) && design[HEIGHT] > 0) {
                lp.height = Math.max(1, AutoUtils.getPercentHeightSize(design[HEIGHT]));
            }
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.leftMargin = width(MARGIN_LEFT, width(MARGIN, mlp.leftMargin));
                mlp.rightMargin = width(MARGIN_RIGHT, width(MARGIN, mlp.rightMargin));
                mlp.topMargin = height(MARGIN_TOP, height(MARGIN, mlp.topMargin));
                mlp.bottomMargin = height(MARGIN_BOTTOM, height(MARGIN, mlp.bottomMargin));
            }
            child.setPadding(width(PADDING_LEFT, width(PADDING, child.getPaddingLeft())),
                    height(PADDING_TOP, height(PADDING, child.getPaddingTop())),
                    width(PADDING_RIGHT, width(PADDING, child.getPaddingRight())),
                    height(PADDING_BOTTOM, height(PADDING, child.getPaddingBottom())));
            if (has(TEXT_SIZE) && child instanceof TextView) {
                ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(design[TEXT_SIZE]));
            }
        }
    }
}
