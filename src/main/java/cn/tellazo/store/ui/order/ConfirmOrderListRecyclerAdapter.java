/*
 * Shows each product of an order being confirmed as one row: picture, name, price, spec, quantity,
 * four extra charges and a line total. Whatever the user types in the row's message box is copied
 * back into that product object. onCreateItemHolder creates the rows and onBindViewHolder fills
 * them. Each holder keeps its own text watcher and keyboard listener, and these persist across
 * rebinds.
 */
package cn.tellazo.store.ui.order;

import android.app.Activity;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.DKTextWatcher;
import cn.tellazo.dklibrary.dkutil.KeyboardChangeListener;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.remote.pay.ProductInfoBean;
import cn.tellazo.store.R;

import java.math.BigDecimal;

/**
 * @description 订单基本信息
 */
public class ConfirmOrderListRecyclerAdapter extends
        BaseRecyclerAdapter<ProductInfoBean, ConfirmOrderListRecyclerAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return new ViewHolder(inflater.inflate(R.layout.item_rv_confirm_order, parent, false));
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.iv_search_icon)
        ImageView ivSearchIcon;
        @BindView(R.id.tv_search_title)
        TextView tvSearchTitle;
        @BindView(R.id.tv_search_price)
        TextView tvSearchPrice;
        @BindView(R.id.tv_sale_standard)
        TextView tvSaleStatndard;
        @BindView(R.id.tv_sale_count)
        TextView tvSaleCount;
        @BindView(R.id.tv_delivery_cost)
        TextView tvDeliveryCost;
        @BindView(R.id.tv_install_cost)
        TextView tvInstallCost;
        @BindView(R.id.tv_upstair_cost)
        TextView tvUpstairCost;
        @BindView(R.id.tv_other_cost)
        TextView tvOtherCost;
        @BindView(R.id.et_message)
        EditText etMessage;
        @BindView(R.id.tv_all_money)
        TextView tvAllMoney;

        /**
         * One keyboard listener is created per holder from the adapter's context, so that context
         * must be an Activity or the cast in the constructor throws.
         */
        KeyboardChangeListener keyboardChangeListener;
        DKTextWatcher messageWatcher;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
            keyboardChangeListener = new KeyboardChangeListener((Activity) ConfirmOrderListRecyclerAdapter.this.context);
            // When the keyboard hides, focus is taken off the message box.
            keyboardChangeListener.setKeyBoardListener((showKeyboard, height) -> {
                if (!showKeyboard) {
                    etMessage.clearFocus();
                }
            });
        }
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, ProductInfoBean product_info, int position) {
        // The previous watcher is removed on every bind, so a recycled holder's field writes only
        // into the product it currently shows.
        if (holder.messageWatcher != null) {
            holder.etMessage.removeTextChangedListener(holder.messageWatcher);
        }
        // The watcher captures this bind's product, so each edit overwrites that product's message
        // with the full current text, including an empty string.
        holder.messageWatcher = new DKTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String string = editable.toString();
                product_info.setMessage(string);
            }
        };
        holder.etMessage.addTextChangedListener(holder.messageWatcher);
        holder.tvSearchTitle.setText(product_info.getName());
        holder.tvSearchPrice.setText("￥" + product_info.getPrice());
        PicUtil.setNormalPhoto(holder.ivSearchIcon, product_info.getImg_src(), R.mipmap.ic_good_holder);
        // The four charges are read once and used both for display and for the line total.
        float delivery = product_info.getFreight_charge();
        float install = product_info.getProcessing_charge();
        float upstair = product_info.getHome_charge();
        float other = product_info.getService_charge();

        // Only the delivery charge goes through StringUtil.safeString; the other three are
        // concatenated as raw floats.
        holder.tvDeliveryCost.setText("￥" + StringUtil.safeString(delivery));
        holder.tvInstallCost.setText("￥" + install);
        holder.tvUpstairCost.setText("￥" + upstair);
        holder.tvOtherCost.setText("￥" + other);

        // Shop goods always show the quantity in grey. Other goods are first checked against
        // stock.
        if (product_info.isShopGoods()) {
            holder.tvSaleCount.setTextColor(context.getResources().getColor(R.color.black99));
            holder.tvSaleCount.setText("x" + product_info.getPay_count());
        } else {
            // Equal stock counts as enough. With 3 in stock, a count of 3 shows x3 in grey, while
            // a count of 4 shows the red shortage text instead.
            if (product_info.getPay_count() <= product_info.getStocks()) {
                holder.tvSaleCount.setTextColor(context.getResources().getColor(R.color.black99));
                holder.tvSaleCount.setText("x" + product_info.getPay_count());
            } else {
                holder.tvSaleCount.setTextColor(context.getResources().getColor(R.color.red_56));
                holder.tvSaleCount.setText("库存不足");
            }
        }

        holder.tvSaleStatndard.setText(product_info.getStandard_name());
        // Adds the unit price and the four per-unit charges, multiplies by the count, and rounds
        // half-up to two decimals. For example, price 10, delivery 2, other 0.5 and count 3 give
        // 12.5 × 3 = 37.5.
        Double all = new BigDecimal((product_info.getPrice() + delivery + install + upstair + other)
                * product_info.getPay_count()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // The count and total are filled into a formatted string resource, and the result is
        // rendered as HTML through StringUtil.fromHtml.
        holder.tvAllMoney.setText(StringUtil.fromHtml(context.getString(R.string.confirm_orde_allmoney,
                String.valueOf(product_info.getPay_count()), String.valueOf(all))));
    }
}
