/*
 * A CheckBox whose height can be derived from its measured width by a width-to-height ratio read
 * from the ratio_box attribute.
 */
package cn.tellazo.dklibrary.dkui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;

import cn.tellazo.dklibrary.R;

@SuppressLint("AppCompatCustomView")
public class RatioCheckBox extends CheckBox {

    /**
     * 宽高比----默认0
     */
    private int DEFAULT_RATIO=0;
    /**
     * 当前比例
     */
    private float mRatio;

    public RatioCheckBox(Context context) {
        super(context);
        init(null, 0);
    }

    public RatioCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RatioCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }


    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.RatioCheckBox, defStyle, 0);

        // If the attribute is absent, the ratio falls back to 0, and onMeasure then leaves the
        // height spec untouched.
        mRatio = a.getFloat(R.styleable.RatioCheckBox_ratio_box,DEFAULT_RATIO);
        a.recycle();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Only a positive ratio overrides the height. For example, width 300 with ratio 1.5 gives
        // an exact height of 200, while the width spec passes through unchanged whatever its mode.
        if (mRatio > 0f) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (int) (widthSize / mRatio), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
