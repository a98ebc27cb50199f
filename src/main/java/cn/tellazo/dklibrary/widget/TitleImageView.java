/*
 * Image view sized for a title bar. On creation it fixes itself to a square of 96 design units,
 * scaled by AutoUtils against the screen height, with 28 units of padding on every side and a
 * pressed-state background. The params are LinearLayout.LayoutParams, for use inside a
 * LinearLayout.
 */
package cn.tellazo.dklibrary.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.tellazo.dklibrary.R;

import com.zhy.autolayout.utils.AutoUtils;

public class TitleImageView extends AppCompatImageView {
    public TitleImageView(Context context) {
        // The one- and two-argument constructors both end in the three-argument one, so every path
        // applies the same sizing.
        this(context,null);
    }

    public TitleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TitleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                AutoUtils.getPercentHeightSize(96),
                AutoUtils.getPercentHeightSize(96));
        setLayoutParams(lp);
        int padding = AutoUtils.getPercentHeightSize(28);
        setPadding(padding, padding, padding, padding);
        setBackgroundResource(R.drawable.view_press_style);
    }
}
