/*
 * Shows a list of orders as cards, each with a status label, an optional stamp image,
 * status-dependent action buttons, price totals and a nested list of the order's products grouped
 * by source. Each ViewHolder sets up its nested list and adapter once in its constructor; bindData
 * then resets and refills every view for the order it is given. Action button taps go through one
 * shared handler to the OnOrderOperateListener on the adapter. Taps on the card or its products
 * open the order detail route through ARouter, for a result on the activity given to the
 * constructor.
 */
package cn.tellazo.furniture.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.SpannableStringUtils;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderInfoBean;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderItemBean;
import cn.tellazo.dklibrary.pojo.yjzporder.ProductInfoBean;
import cn.tellazo.furniture.R;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class YJOrderAdapter extends BaseRecyclerAdapter<OrderInfoBean, YJOrderAdapter.ViewHolder> {

    /**
     * Read at tap time inside the shared click handler, so it may be set or replaced after rows
     * are bound; while null, button taps do nothing.
     */
    private YJOrderAdapter.OnOrderOperateListener onOrderOperateListener;

    /**
     * Passed to ARouter navigation so that the detail screen returns its result here under request
     * code 17.
     */
    private Activity activity;

    public YJOrderAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public YJOrderAdapter.ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout params declared on the layout's root are not applied.
        View view = inflater.inflate(R.layout.adapter_order_item, null);
        return new YJOrderAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(YJOrderAdapter.ViewHolder holder, OrderInfoBean data, int pos) {
        // All binding happens in the holder; pos is not passed on because the click callbacks read
        // the position when tapped.
        holder.bindData(data);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_order_status)
        ImageView ivOrderStatus;
        @BindView(R.id.rv_goods_list)
        RecyclerView rvGoodsList;
        @BindView(R.id.tv_sum_goods)
        TextView tvSumGoods;
        @BindView(R.id.tv_sum_amount)
        TextView tvSumAmount;
        @BindView(R.id.linear_order_sum)
        LinearLayout linearOrderSum;
        @BindView(R.id.tv_delete_order)
        TextView tvDeleteOrder;
        @BindView(R.id.tv_determine_goods)
        TextView tvDetermineGoods;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_cancel_order)
        TextView tvCancelOrder;
        @BindView(R.id.tv_change_address)
        TextView tvChangeAddress;
        @BindView(R.id.linear_operate)
        LinearLayout linearOperate;
        @BindView(R.id.tv_pay_price)
        TextView tvPayPrice;
        @BindView(R.id.pay_tips_tv)
        TextView mPayTipsTV;
        private LinearLayoutManager linearLayoutManager;
        private TypeGoodsAdapter typeGoodsAdapter;

        /**
         * The inner product list is set up once per holder; later binds only swap its data.
         */
        public ViewHolder(View view) {
            super(view);
            // The fields must be bound before rvGoodsList is used on the following lines.
            ButterKnife.bind(this, view);
            linearLayoutManager = new LinearLayoutManager(view.getContext());
            typeGoodsAdapter = new TypeGoodsAdapter();
            rvGoodsList.setLayoutManager(linearLayoutManager);
            // Auto-measure lets the inner list size itself to its content inside the card.
            linearLayoutManager.setAutoMeasureEnabled(true);
            rvGoodsList.setAdapter(typeGoodsAdapter);
            // Turns off nested scrolling so the inner list does not coordinate its scrolling with
            // the outer list.
            rvGoodsList.setNestedScrollingEnabled(false);
        }

        /**
         * Rewrites every view of the card for one order; the reset steps matter because holders
         * are reused for other orders.
         */
        public void bindData(OrderInfoBean ordersBean) {

            // One handler serves all action buttons and dispatches on the tapped view's id.
            // getLayoutPosition is read at tap time, so the position matches what is on screen.
            View.OnClickListener onClickListener = v -> {

                if (onOrderOperateListener == null) {
                    return;
                }

                switch (v.getId()) {
                    case R.id.tv_pay:
                        onOrderOperateListener.onPay(getLayoutPosition(), ordersBean);
                        break;
                    case R.id.tv_cancel_order:
                        onOrderOperateListener.cancelOrder(getLayoutPosition(), ordersBean);
                        break;
                    case R.id.tv_change_address:
                        onOrderOperateListener.changeAddress(getLayoutPosition(), ordersBean);
                        break;
                    case R.id.tv_delete_order:
                        onOrderOperateListener.deleteOrder(getLayoutPosition(), ordersBean);
                        break;
                    case R.id.tv_determine_goods:
                        onOrderOperateListener.determineGoods(getLayoutPosition(), ordersBean);
                        break;
                    default:
                }
            };

            // For this status the label comes from getLogistics_status: 0 keeps the status text,
            // while 1 and 2 show other fixed labels; any other value leaves the label as it was.
            if ("待发货".equals(ordersBean.getStatus()))

            {
                Logger.e("发货状态：" + ordersBean.getLogistics_status());
                if (ordersBean.getLogistics_status() == 0) {
                    tvStatus.setText(ordersBean.getStatus());
                } else if (ordersBean.getLogistics_status() == 1) {
                    tvStatus.setText("部分已发货");
                } else if (ordersBean.getLogistics_status() == 2) {
                    tvStatus.setText("待收货");
                }
            } else {
                tvStatus.setText(ordersBean.getStatus());
            }

            // Status must be non-null from here on: equals and the string switch below throw
            // NullPointerException on null, unlike the constant-first check above.
            if (ordersBean.getStatus().equals("已完成"))

            {
                ivOrderStatus.setVisibility(View.VISIBLE);
                ivOrderStatus.setImageResource(R.drawable.pic_order_done);
            } else if (ordersBean.getStatus().equals("已取消"))

            {
                ivOrderStatus.setVisibility(View.VISIBLE);
                ivOrderStatus.setImageResource(R.drawable.pic_order_cancel);
            } else

            {
                // Only the two statuses checked above get a stamp image; every other status hides
                // it.
                ivOrderStatus.setVisibility(View.GONE);
            }
            //按钮
            linearOperate.setVisibility(View.VISIBLE);
            // All buttons start hidden and the label black, then the switch below shows only what
            // this status allows; without the reset a recycled card would keep buttons from an
            // earlier order.
            tvPay.setVisibility(View.GONE);
            tvCancelOrder.setVisibility(View.GONE);
            tvChangeAddress.setVisibility(View.GONE);
            tvDeleteOrder.setVisibility(View.GONE);
            tvDetermineGoods.setVisibility(View.GONE);
            tvStatus.setTextColor(context.getResources().getColor(R.color.black));

            switch (ordersBean.getStatus())

            {
                case "未支付":
                case "待付款":
                    // Both unpaid status strings show the pay button and a red label.
                    tvPay.setVisibility(View.VISIBLE);
                    tvStatus.setTextColor(context.getResources().getColor(R.color.red));
                    tvPay.setOnClickListener(onClickListener);
                    break;
                case "待发货":
                    tvChangeAddress.setVisibility(View.VISIBLE);
                    tvCancelOrder.setOnClickListener(onClickListener);
                    tvChangeAddress.setOnClickListener(onClickListener);
                    break;
                case "待收货":
                    tvDetermineGoods.setVisibility(View.VISIBLE);
                    tvDetermineGoods.setOnClickListener(onClickListener);
                    break;
                case "已取消":
                    tvDeleteOrder.setVisibility(View.VISIBLE);
                    tvDeleteOrder.setOnClickListener(onClickListener);
                    break;
                default:
                    // Statuses with no action hide the whole button row, which was made visible
                    // above.
                    linearOperate.setVisibility(View.GONE);
                    break;
            }

            //实付与总价不同时显示实付
            if (!ordersBean.getPrice().equals(ordersBean.getPay_amount()))

            {
                tvPayPrice.setVisibility(View.VISIBLE);
                mPayTipsTV.setVisibility(View.VISIBLE);
                // The paid amount uses the same price template and richPriceTxt styling as the
                // total below.
                tvPayPrice.setText(SpannableStringUtils.richPriceTxt(String.format(context.getString(R.string.string_format_price), ordersBean.getPay_amount())));
            } else

            {
                // Hidden in this branch so that a recycled card does not keep an earlier order's
                // paid line.
                tvPayPrice.setVisibility(View.GONE);
                mPayTipsTV.setVisibility(View.GONE);
            }

            tvSumGoods.setText(String.format(context.getString(R.string.string_format_goods_sum), ordersBean.getProduct_count()));
            tvSumAmount.setText(SpannableStringUtils.richPriceTxt(String.format(context.getString(R.string.string_format_price), ordersBean.getPrice())));

            // Groups the order's products by source before handing them to the inner adapter,
            // which replaces its previous rows.
            List<OrderItemBean> templates = filterProduct(ordersBean);

            typeGoodsAdapter.setNewData(templates);

            // A new listener is set on every bind so that it closes over the current order.
            // Product taps and header taps both open the order detail for that order id with
            // request code 17.
            typeGoodsAdapter.setOnOrderGoodsClickListener(new OrderGoodsAdapter.IOnOrderGoodsClicked() {
                @Override
                public void onOrderGoodsClicked(ProductInfoBean productInfoBean) {
                    ARouter.getInstance()
                            .build("/app/YJZPOrderDetailActivity")
                            .withString("order_id", ordersBean.getId())
                            .navigation(activity, 17);
                }

                @Override
                public void onOrderClicked() {
                    ARouter.getInstance()
                            .build("/app/YJZPOrderDetailActivity")
                            .withString("order_id", ordersBean.getId())
                            .navigation(activity, 17);
                }
            });

            // Taps elsewhere on the card open the same detail route.
            itemView.setOnClickListener(v -> ARouter.getInstance()
                    .build("/app/YJZPOrderDetailActivity")
                    .withString("order_id", ordersBean.getId())
                    .navigation(activity, 17));
        }

        /**
         * Splits products into three source groups by getFrom: 2 goes to the first group, 1 to the
         * second, 3 to the third, and other values are dropped. Every group carries the supplier
         * name, and only non-empty groups are returned, in that fixed order. Example: from values
         * 1, 2, 1 give two groups, the from-2 group with one product and then the from-1 group
         * with two. A null product list yields an empty list.
         */
        private List<OrderItemBean> filterProduct(OrderInfoBean ordersBean) {
            OrderItemBean yjzpTemplate = new OrderItemBean();
            List<ProductInfoBean> yjzpTemplateList = new ArrayList<>();
            yjzpTemplate.setImgRes(R.drawable.ic_e_yjzp);
            yjzpTemplate.setTitleRes(R.string.yjzp);
            yjzpTemplate.setShopName(ordersBean.getSupplier_name());

            OrderItemBean shopTemplate = new OrderItemBean();
            List<ProductInfoBean> shopTemplateList = new ArrayList<>();
            shopTemplate.setImgRes(R.drawable.ic_e_shop);
            shopTemplate.setTitleRes(R.string.e_shop);
            shopTemplate.setShopName(ordersBean.getSupplier_name());

            OrderItemBean demandTemplate = new OrderItemBean();
            List<ProductInfoBean> demandTemplateList = new ArrayList<>();
            demandTemplate.setImgRes(R.drawable.ic_e_demand);
            demandTemplate.setTitleRes(R.string.e_demand);
            demandTemplate.setShopName(ordersBean.getSupplier_name());

            if (null != ordersBean.getOrder_product_info()) {
                for (ProductInfoBean productInfoBean : ordersBean.getOrder_product_info()) {
                    switch (productInfoBean.getFrom()) {
                        case 1:
                            Logger.e("易居集市");
                            shopTemplateList.add(productInfoBean);
                            break;
                        case 2:
                            Logger.e("易家整配");
                            yjzpTemplateList.add(productInfoBean);
                            break;
                        case 3:
                            Logger.e("易柜定制");
                            demandTemplateList.add(productInfoBean);
                            break;
                        default:
                            break;
                    }
                }
            }

            yjzpTemplate.setProductInfoBeans(yjzpTemplateList);
            shopTemplate.setProductInfoBeans(shopTemplateList);
            demandTemplate.setProductInfoBeans(demandTemplateList);

            // The order of the checks below fixes the group order on screen, whatever order the
            // products came in.
            List<OrderItemBean> templateLists = new ArrayList<>();

            if (!yjzpTemplateList.isEmpty()) {
                templateLists.add(yjzpTemplate);
            }

            if (!shopTemplateList.isEmpty()) {
                templateLists.add(shopTemplate);
            }

            if (!demandTemplateList.isEmpty()) {
                templateLists.add(demandTemplate);
            }

            return templateLists;
        }
    }

    /**
     * Each callback gets the card's layout position at tap time and the order bound to that card.
     */
    public interface OnOrderOperateListener {

        void onPay(int adapterPosition, OrderInfoBean ordersBean);

        void cancelOrder(int adapterPosition, OrderInfoBean ordersBean);

        void changeAddress(int adapterPosition, OrderInfoBean ordersBean);

        void deleteOrder(int adapterPosition, OrderInfoBean ordersBean);

        void determineGoods(int adapterPosition, OrderInfoBean ordersBean);
    }

    public void setOnOrderOperateListener(YJOrderAdapter.OnOrderOperateListener onOrderOperateListener) {
        this.onOrderOperateListener = onOrderOperateListener;
    }

}
