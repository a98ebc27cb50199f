/*
 * Bottom dialog for choosing a product spec and a quantity, then adding to the cart or buying now.
 * setData builds one tappable chip per spec, preselects the first spec with stock into allProduct,
 * and shows its stock and price. buyCount mirrors the quantity field and is kept between 1 and the
 * selected spec's stock by the plus and minus buttons, the text watcher, a keyboard-close listener
 * and dismiss. commit closes the dialog, then passes the mode, spec, displayed price and quantity
 * to the registered listener.
 */
package cn.tellazo.store.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkui.DKTextWatcher;
import cn.tellazo.dklibrary.dkui.FlowLayout;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.SoftKeyboardUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.StandardBean;
import cn.tellazo.store.R;

import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AddCartDialog extends Dialog implements View.OnClickListener {

    private View mContentView;
    private FlowLayout fl_choic;
    private TextView tv_price, tv_store_count;
    private ImageView iv_goodIcon;
    private ImageView iv_reduce, iv_add, iv_close;
    private EditText edt_buyCount;
    private TextView tv_addtocart, tv_buy_now;
    private StandardBean allProduct;
    /**
     * Quantity as text, mirrored from the input field; an empty string means the field was cleared
     * and counts as 1 wherever a number is needed.
     */
    private String buyCount = "1";
    /**
     * Stock of the last spec seen in setData; increase falls back to it while no spec is selected.
     */
    private int storeCount;
    private Mode mode;

    private List<TextView> tvList = new ArrayList<>();
    private double singlePrice;

    public AddCartDialog(Context context) {
        this(context, R.style.Theme_Light_Dialog);
    }

    public AddCartDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContentView = View.inflate(context, R.layout.dialog_addcart_choice, null);
        Window window = this.getWindow();
        // Bottom gravity, full width and zero decor padding let the dialog span the screen edges
        // at the bottom.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        this.setContentView(mContentView);
        // Binding after setContentView lets the click handler for R.id.content find its view; the
        // other fields are looked up by hand in initView.
        ButterKnife.bind(this, mContentView);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        initView();
    }

    private void initView() {
        iv_goodIcon = mContentView.findViewById(R.id.iv_good_icon);
        fl_choic = mContentView.findViewById(R.id.fl_addcart_choice);
        tv_price = mContentView.findViewById(R.id.tv_price);
        tv_store_count = mContentView.findViewById(R.id.tv_store_count);
        iv_reduce = mContentView.findViewById(R.id.iv_number_reduce);
        iv_add = mContentView.findViewById(R.id.iv_number_add);
        iv_close = mContentView.findViewById(R.id.iv_close);
        edt_buyCount = (EditText) mContentView.findViewById(R.id.et_number);
        edt_buyCount.addTextChangedListener(new CountTextWatcher());
        tv_addtocart = mContentView.findViewById(R.id.tv_addtocart);
        tv_buy_now = mContentView.findViewById(R.id.tv_buy_now);
        // Setting the text fires CountTextWatcher, which copies it back into buyCount and runs
        // checkValue.
        edt_buyCount.setText(buyCount);
        edt_buyCount.setSelection(buyCount.length());
        initEvent();
        tv_price.setText("￥0.00");
        tv_store_count.setText("库存：0份");
        setGlobalLayoutListener();
    }

    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    /**
     * Any earlier listener is removed first so it cannot run twice. On each layout pass, a hidden
     * soft keyboard means editing has ended, so the typed count is validated and the field loses
     * focus.
     */
    private void setGlobalLayoutListener() {
        if (onGlobalLayoutListener != null) {
            edt_buyCount.getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
        onGlobalLayoutListener = () -> {
            if (!SoftKeyboardUtil.isKeyboardShown(edt_buyCount.getRootView())) {
                checkValue();
                edt_buyCount.clearFocus();
            }
        };
        edt_buyCount.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    @Override
    public void dismiss() {
        // The layout listener is removed so later layout passes no longer validate. The count is
        // then checked, and an emptied field is reset to 1 for the next showing.
        if (onGlobalLayoutListener != null) {
            edt_buyCount.getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
        checkValue();
        edt_buyCount.clearFocus();
        if ("".equals(buyCount)) {
            edt_buyCount.setText("1");
        }
        super.dismiss();
    }

    private void initEvent() {
        tv_addtocart.setOnClickListener(this);
        tv_buy_now.setOnClickListener(this);
        iv_reduce.setOnClickListener(this);
        iv_add.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    /**
     * 设置规格列表，默认选中第一个有库存的规格
     */
    public void setData(List<StandardBean> standardBeans, Context context, String goodsImg) {
        // A null or empty spec list, or a null context, leaves the dialog unchanged.
        if (standardBeans == null || standardBeans.size() == 0 || context == null) return;
        Picasso.with(context).load(goodsImg).into(iv_goodIcon);
        PicUtil.setNormalPhoto(iv_goodIcon, goodsImg, R.mipmap.ic_good_holder);
        context.getResources();

        for (int i = 0; i < standardBeans.size(); i++) {
            final StandardBean bean = standardBeans.get(i);

            ViewGroup.MarginLayoutParams params = getMarginLayoutParams();

            final TextView textView = new TextView(context);
            textView.setLayoutParams(params);
            textView.setText(bean.getName());
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_searhitem));
            textView.setTextColor(ContextCompat.getColor(context, R.color.black33));
            fl_choic.addView(textView);

            tvList.add(textView);
            // storeCount is overwritten for every spec, so after the loop it holds the last spec's
            // stock.
            storeCount = bean.getStocks();
            if (storeCount != 0) {
                // Only the first in-stock spec becomes the default; with stocks 0, 5, 3 the second
                // chip is selected.
                if (allProduct == null) {
                    allProduct = bean;
                    setSelect(textView, allProduct, storeCount);
                }
                // Selecting a chip restyles every other chip as unselected, then highlights this
                // one and recomputes stock and price through setSelect.
                textView.setOnClickListener(view -> {
                    allProduct = bean;
                    for (int j = 0; j < tvList.size(); j++) {
                        TextView clickedTextView = tvList.get(j);
                        if (clickedTextView != view) {
                            clickedTextView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_f5));
                            clickedTextView.setTextColor(ContextCompat.getColor(context, R.color.black33));
                        }
                    }
                    setSelect(textView, allProduct, bean.getStocks());
                });
            } else {
                // Out-of-stock chips only show a toast and never become allProduct.
                textView.setOnClickListener(v -> DkToastUtil.toToast("库存为0"));
                textView.setTextColor(ContextCompat.getColor(context, R.color.black99));
            }
        }
    }

    /**
     * Highlights the chip, shows the given stock and shows the total price. A quantity above the
     * stock is cut to the stock with a toast. For example, quantity 5, stock 3 and unit price 2.5
     * show 3 and 7.50; an empty quantity counts as 1.
     */
    private void setSelect(TextView textView, StandardBean allProduct, int storeCount) {
        textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_searhitem_primarycolor));
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        tv_store_count.setText("库存:" + storeCount + "份");

        String price = String.valueOf(allProduct.getPrice());
        if (StringUtil.isValid(price)) {
            double countInt = "".equals(buyCount) ? 1 : Double.parseDouble(buyCount);
            if (countInt > storeCount) {
                DkToastUtil.toToast("库存不足");
                buyCount = Integer.toString(storeCount);
                edt_buyCount.setText(buyCount);
                if (StringUtil.isValid(buyCount)) {
                    edt_buyCount.setSelection(buyCount.length());
                }
                countInt = storeCount;
            }
            singlePrice = Double.parseDouble(price);
            // A count of exactly 1 formats the unit price directly; otherwise it formats unit
            // price times count, both to two decimals.
            String showPrice = countInt == 1 ? getPricesByFormat(singlePrice) : getPricesByFormat((singlePrice * countInt));
            tv_price.setText("￥" + showPrice);
        }
    }

    @NonNull
    private ViewGroup.MarginLayoutParams getMarginLayoutParams() {
        // Built fresh for each chip, with 30-pixel left and top margins that space the chips
        // inside the FlowLayout.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(lp);
        mlp.leftMargin = 30;
        mlp.topMargin = 30;
        return mlp;
    }


    @Override
    public void onClick(View v) {
        if (v == iv_reduce) {
            reduce();
        }
        if (v == iv_add) {
            increase();
        }
        if (v == tv_addtocart) {
            commit(Mode.ADD_TO_CART);
        }
        if (v == tv_buy_now) {
            commit(Mode.BUY_NOW);
        }
        // Closing restores 1 if the field was emptied, then dismisses, which validates the count
        // again.
        if (v == iv_close) {
            edt_buyCount.clearFocus();
            if ("".equals(buyCount)) {
                buyCount = "1";
            }
            edt_buyCount.setText(buyCount);
            dismiss();
        }
    }

    /**
     * Adds one unless that would pass the selected spec's stock, or storeCount if no spec is
     * selected. An empty field counts as 1, so it becomes 2.
     */
    public void increase() {
        if ("".equals(buyCount)) {
            buyCount = "1";
        }
        int i = Integer.parseInt(buyCount) + 1;
        int stocks = allProduct != null ? allProduct.getStocks() : storeCount;
        if (i > stocks) {
            return;
        }
        buyCount = String.valueOf(i);
        edt_buyCount.setText(buyCount);
        edt_buyCount.setSelection(buyCount.length());
    }

    public void reduce() {
        // Stops at 1 and does nothing on an empty field; for example, 5 becomes 4.
        if ("1".equals(buyCount) || "".equals(buyCount)) {
            return;
        }
        int i = Integer.parseInt(buyCount);
        int newCount = i > 0 ? --i : i;
        buyCount = String.valueOf(newCount);
        edt_buyCount.setText(buyCount);
        edt_buyCount.setSelection(buyCount.length());
    }

    public String getPricesByFormat(double price) {
        // The pattern 0.00 always gives two decimals and a leading zero, so 2.5 becomes 2.50 and
        // 0.3 becomes 0.30.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(price);
    }

    @OnClick(R.id.content)
    public void onMContentClicked() {
        dismiss();
    }

    /**
     * Keeps buyCount equal to the field's text on every edit and validates it immediately.
     */
    class CountTextWatcher extends DKTextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            buyCount = editable.toString();
            checkValue();
        }
    }

    /**
     * Turns 0 into 1 and, when a spec is selected, replaces a count above its stock with the stock
     * and shows a toast. Each setText re-enters through CountTextWatcher, which updates buyCount
     * and checks again; that second pass finds a valid value, so the recursion stops. An empty
     * field is left alone.
     */
    private void checkValue() {
        if ("0".equals(buyCount)) {
            buyCount = "1";
            edt_buyCount.setText(buyCount);
        }
        if ("".equals(buyCount)) return;
        double countInt = Double.parseDouble(buyCount);
        if (allProduct != null) {
            int stocks = allProduct.getStocks();
            if (Double.parseDouble(buyCount) > stocks) {
                DkToastUtil.toToast("超过了库存数量");
                edt_buyCount.setText(String.valueOf(stocks));
                edt_buyCount.setSelection(String.valueOf(stocks).length());
            } else {
                getTotalPrice(countInt);
            }
        }
    }

    private void getTotalPrice(double countInt) {

    }


    /**
     * Refuses to proceed without a selected spec. The price passed on is the displayed total with
     * the currency sign stripped, such as 7.50. The dialog is dismissed first so the count is
     * validated before the listener receives buyCount.
     */
    public void commit(String commitMode) {
        if (allProduct == null) {
            DkToastUtil.toToast("请选择规格！");
            return;
        }

        String priceStr = tv_price.getText().toString();
        priceStr = priceStr.replace("￥", "").trim();

        dismiss();

        if (mListener != null) {
            mListener.commitChoice(commitMode, allProduct, priceStr, buyCount); //回调给页面数据
        }
    }

    public interface CommitChoiceListener {
        void commitChoice(String commitMode, StandardBean standardBean, String price, String buyCount);
    }

    private CommitChoiceListener mListener;

    public void setCommitChoiceListener(CommitChoiceListener listener) {
        this.mListener = listener;
    }

    public static class Mode {
        public static final String ADD_TO_CART = "add_to_cart";
        public static final String BUY_NOW = "buy_now";
    }
}
