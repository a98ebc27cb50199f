/*
 * Text view styled for a title bar. On creation it takes wrap-content width and a 96-unit height
 * scaled against screen height, 24 width-scaled units of horizontal padding, the main text colour,
 * a pressed-state background, vertically centred text and a size of 17.
 */
package cn.tellazo.dklibrary.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import cn.tellazo.dklibrary.R;

import com.zhy.autolayout.utils.AutoUtils;

public class TitleTextView extends AppCompatTextView {
    public TitleTextView(Context context) {
        this(context, null);
    }

    public TitleTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                AutoUtils.getPercentHeightSize(96));
        setLayoutParams(lp);
        setTextColor(getResources().getColor(R.color.mainColor));
        // Horizontal padding uses AutoUtils' width scale, while the height above uses the height
        // scale.
        int padding = AutoUtils.getPercentWidthSize(24);
        setPadding(padding, 0, padding, 0);
        setBackgroundResource(R.drawable.view_press_style);
        setGravity(Gravity.CENTER_VERTICAL);
        // setTextSize with a single argument uses sp units, so the text follows the user's
        // font-scale setting.
        setTextSize(17);
    }
}
