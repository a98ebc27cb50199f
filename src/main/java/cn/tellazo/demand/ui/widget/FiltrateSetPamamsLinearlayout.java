/*
 * A row for one filter parameter that inflates a title, a tip and min/max input boxes into itself.
 * Callers can set the texts, set a permitted range, clear the inputs and read them back as ints.
 * The range from setRange is read only by isInRange; the input getters do not check it.
 */
package cn.tellazo.demand.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.demand.R;

public class FiltrateSetPamamsLinearlayout extends LinearLayout {

    private Context mContext;

    private String title;

    private String tips;

    private String maxRangeStr;

    private String minRangeStr;

    /**
     * Both bounds start at -1 until setRange runs, so before then isInRange accepts only -1.
     */
    private int maxRange = -1;

    private int minRange = -1;


    private TextView tvTitle;

    private TextView tvTips;

    private EditText etMin;

    private EditText etMax;

    public FiltrateSetPamamsLinearlayout(Context context) {
        this(context,null);
    }

    public FiltrateSetPamamsLinearlayout(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public FiltrateSetPamamsLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflated without a parent, so the layout's root params are dropped and the MATCH_PARENT
        // width and WRAP_CONTENT height below apply instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.linear_filtrate_set_params, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTips = (TextView) view.findViewById(R.id.tv_tips);
        etMin = (EditText) view.findViewById(R.id.et_min);
        etMax = (EditText) view.findViewById(R.id.et_max);
    }

    public void setTitle(String title) {
        this.title = title;
        // A null or empty title is stored but leaves the current text unchanged; setTips behaves
        // the same way.
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
    }

    public void setTips(String tips) {
        this.tips = tips;
        if (!TextUtils.isEmpty(tips)){
            tvTips.setText(tips);
        }
    }

    public void setRange(int min, int max) {
        this.maxRange = max;
        this.minRange = min;
        this.minRangeStr = String.valueOf(min);
        this.maxRangeStr = String.valueOf(max);
    }

    public boolean isInRange(int inputValue) {
        // Both bounds are inclusive: after setRange(1, 10), inputs 1 and 10 pass, while 0 and 11
        // fail.
        if (inputValue >= minRange && inputValue <= maxRange) {
            return true;
        }
        return false;
    }

    /**
     * 获取 小标
     */
    public String getTips() {
        return tips;
    }

    public void resetValue() {
        etMin.setText("");
        etMax.setText("");
    }

    /**
     * 获取 输入的最小值
     */
    public int getInputMinValue() {
        String value = etMin.getText().toString().trim();
        // Blank input reads as 0. Non-numeric or out-of-int text makes Integer.parseInt throw
        // NumberFormatException.
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }

    /**
     * 获取 输入的最大值
     */
    public int getInputMaxValue() {
        String value = etMax.getText().toString().trim();
        // Trimmed before parsing, so " 25 " gives 25; blank input gives 0, the same as the minimum
        // field.
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }
}
