/*
 * A card-style three-way selector. The left and right text views pick the fixed codes "000" and
 * "004", and the is-set text view picks the custom code "-1". Each click handler restyles all
 * three views so only the chosen one has the white-on-blue look. It then stores the code in
 * skcolor and notifies the optional touch-up listener. setTextShow supplies the labels, and
 * callers read the choice back through getColors, getColorsTxt and isSet.
 */
package cn.tellazo.operation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.operation.R;

import com.zhy.autolayout.support.AutoCardView;

/*
*  自定义颜色的控件 编号是000  004 如果是自定义的就是 -1
*  三个颜色 左中右
* */
public class AutoStripView extends AutoCardView {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_is_set)
    TextView mTvIsSet;

    /**
     * These are the labels for the left, right and custom options, and getColorsTxt returns one of
     * them according to skcolor.
     */
    private String left;
    private String right;
    private String unSet;
    /**
     * Starts true and is cleared only by the custom-option click, while a left or right click sets
     * it back, so the custom branch runs once per switch into it.
     */
    private boolean isSet = true;
    private AutoSetParamsView.OnTouchUpListener mUpListener;
    /**
     * Holds the current option code: "000" for left, "004" for right, "-1" for custom. It starts
     * at "000", so the left option counts as chosen before any click.
     */
    private String skcolor = "000";

    public AutoStripView(Context context) {
        this(context,null);
    }

    public AutoStripView(Context context, AttributeSet attrs) {
        this(context, attrs ,0);
    }
    public AutoStripView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The layout must be inflated into this view before ButterKnife.bind, because the binding
        // looks the text views up inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.step_layout_strip, this);
        ButterKnife.bind(this);

        // left and right are still null here unless setTextShow ran earlier.
        mTvLeft.setText(left);
        mTvRight.setText(right);



    }

    @OnClick(R.id.tv_left)
    public void onMTvColorWhiteClicked(View view) {
        // Clicking the option that is already chosen returns at once, so nothing is restyled and
        // the listener is not called.
        if ("000".equals(skcolor)){
            return;
        }
        isSet = true;
        mTvIsSet.setTextColor(getResources().getColor(R.color.black99));
        mTvIsSet.setBackgroundResource(R.drawable.step_rectangle_greyf4_transparent_8cor);
        skcolor = "000";

        //三个颜色赋值

        mTvRight.setTextColor(getResources().getColor(R.color.black97));
        mTvRight.setBackgroundDrawable(getResources().getDrawable(R.drawable.step_rectangle_black97_white_8cor));
        mTvLeft.setTextColor(getResources().getColor(R.color.white));
        mTvLeft.setBackgroundDrawable(getResources().getDrawable(R.drawable.step_rectangle_transparent_blue_2ff_8cor));

        if (mUpListener != null){
            mUpListener.onUp();
        }

    }

    @OnClick(R.id.tv_right)
    public void onMTvColorBlackClicked(View view) {
        if ("004".equals(skcolor)){
            return;
        }
        isSet = true;
        mTvIsSet.setTextColor(getResources().getColor(R.color.black99));
        mTvIsSet.setBackgroundResource(R.drawable.step_rectangle_greyf4_transparent_8cor);
        skcolor = "004";
        //三个颜色赋值

        mTvLeft.setTextColor(getResources().getColor(R.color.black97));
        mTvLeft.setBackgroundDrawable(getResources().getDrawable(R.drawable.step_rectangle_black97_white_8cor));
        mTvRight.setTextColor(getResources().getColor(R.color.white));
        mTvRight.setBackgroundDrawable(getResources().getDrawable(R.drawable.step_rectangle_transparent_blue_2ff_8cor));

        if (mUpListener != null){
            mUpListener.onUp();
        }
    }

    @OnClick(R.id.tv_is_set)
    public void onTvIsSet(View view) {
        // Acts only while isSet is true, that is, on the first click after a left or right choice;
        // the listener below is still notified on every click, even a repeated one.
        if (isSet){
            mTvIsSet.setTextColor(getResources().getColor(R.color.white));
            mTvIsSet.setBackgroundResource(R.drawable.step_rectangle_transparent_blue_2ff_8cor);
            skcolor = "-1";
            mTvLeft.setTextColor(getResources().getColor(R.color.black97));
            mTvLeft.setBackgroundDrawable(getResources().getDrawable(R.drawable.step_rectangle_black97_white_8cor));
            mTvRight.setTextColor(getResources().getColor(R.color.black97));
            mTvRight.setBackgroundDrawable(getResources().getDrawable(R.drawable.step_rectangle_black97_white_8cor));
            // Leaves isSet false, so isSet() reports false while the custom option is chosen.
            isSet = !isSet;
        }
        if (mUpListener != null){
            mUpListener.onUp();
        }
    }

    public void setTextShow(String left, String right, String unSet) {
        this.left = left;
        this.right = right;
        this.unSet = unSet;

        // The fields are set first so getColorsTxt sees the new labels at once, while the text
        // views are filled later from the view's message queue.
        post(() -> {
            mTvLeft.setText(this.left);
            mTvRight.setText(this.right);
            mTvIsSet.setText(this.unSet);
        });
    }

    public boolean isSet() {
        return isSet;
    }

    public String getColors() {
        return skcolor;
    }

    public String getColorsTxt() {
        // Maps the code to its label, so "004" gives right, and "-1" or any other code gives
        // unSet.
        if ("000".equals(skcolor)){
            return left;
        } else if ("004".equals(skcolor)){
            return right;
        } else {
            return unSet;
        }
    }

    public AutoStripView setmUpListener(AutoSetParamsView.OnTouchUpListener mUpListener) {
        this.mUpListener = mUpListener;
        return this;
    }
}
