/*
 * Recycler adapter for a list of orders, where each row shows one order's shop, product and
 * status. ViewHolder.bindOrderState fills the shop name, product title, specification or
 * dimensions, totals and image from an OrdersBean. It then reveals only the action panel matching
 * the order's status text. Button clicks go to onViewClicked or onViewClicked2, which either open
 * another screen through ARouter by path, passing the order or its id, or report back through the
 * adapter's item click listener. The group string from setGroup chooses between destination paths,
 * so it must be set before a comment, see-comment or cancel button is clicked.
 */
package cn.tellazo.store.ui.myorder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.remote.MyOrderResult;
import cn.tellazo.store.R;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyOrderStateRecyclerAdapter extends BaseRecyclerAdapter<MyOrderResult.OrdersBean, MyOrderStateRecyclerAdapter.ViewHolder> {


    /**
     * Status values compared exactly against getStatus() in bindOrderState; a status matching none
     * of them, or matching a constant with an empty case, leaves every action panel hidden.
     */
    public final static String TYPE_WAIT_PAY_CN = "未支付";
    public final static String TYPE_WAIT_PAY_CN1 = "待付款";
    public final static String TYPE_WAIT_SEND_CN = "待发货";
    public final static String TYPE_WAIT_ACCEPT_CN = "待收货";
    public final static String TYPE_COMPLETE_CN = "已完成";
    public final static String TYPE_WAIT_EVALUATE_CN = "待评价";
    public final static String TYPE_WAIT_MONEY_CN = "退款中";
    public final static String TYPE_AFTERSALE_CN = "已退款";
    public final static String TYPE_EVALUATEED_CN = "已评价";
    public final static String TYPE_CANCELED_CN = "已取消";
    /**
     * Order group label read by the holder's click handlers, which compare it with the literal
     * 商城订单 to pick a destination and pass it on when cancelling.
     */
    private String group;

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup container, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_rv_orderstate, container, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MyOrderResult.OrdersBean data, int position) {
        // A fresh row listener is set on every bind so that the lambda captures the data and
        // position of this bind rather than those of an earlier order the recycled holder showed.
        holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(holder, data, position));
        holder.bindOrderState(data);
    }

    /**
     * Returns the adapter itself so the call can be chained after construction.
     */
    public MyOrderStateRecyclerAdapter setGroup(String group) {
        this.group = group;
        return this;
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.iv_shop_icon)
        ImageView ivShopIcon;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_standard)
        TextView tvStandard;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.bt_getDelivery)
        Button btGetDelivery;
        @BindView(R.id.bt_confirmOrder)
        Button btConfirmOrder;
        @BindView(R.id.bt_comment)
        Button btComment;
        @BindView(R.id.ll_waitAccepct)
        LinearLayout llWaitAccepct;
        @BindView(R.id.ll_commented)
        LinearLayout llCommented;
        @BindView(R.id.ll_wait_pay)
        LinearLayout llWaitPay;
        @BindView(R.id.bt_applyForCase)
        Button btApplyForCase;
        @BindView(R.id.bt_seeComment)
        Button btSeeComment;

        /**
         * Order from the latest bind; the click handlers read it, so they act on whatever order
         * the holder currently shows.
         */
        private MyOrderResult.OrdersBean bean;

        private int position;
        private ViewHolder holder;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Runs on every bind, including rebinds of a recycled holder, so each view it touches is
         * either written or reset each time.
         */
        public void bindOrderState(MyOrderResult.OrdersBean bean) {
            this.bean = bean;

            String status = bean.getStatus();
            tvFee.setText("共" + bean.getCount() + "件商品 实付款：￥" + String.valueOf(bean.getPrice()));
            String supplier_name = bean.getSupplier_name();
            // When the supplier name fails StringUtil.isValid, a fixed placeholder shop name is
            // shown instead.
            if (StringUtil.isValid(supplier_name)) {
                tvShopName.setText(supplier_name);
            } else {
                tvShopName.setText("示例商店");
            }
            if (StringUtil.isValid(bean.getStandard_name())) {
                tvStandard.setText(bean.getStandard_name());
            } else {
                // Without a standard name, the size is built from the scheme dimensions divided by
                // 1000 as floats, so width 2400, deep 600 and height 1800 read as
                // 长2.4米，宽0.6米，高1.8米.
                String size = "尺寸："
                        + "长" + (float) bean.getScheme_width() / 1000 + "米，" +
                        "宽" + (float) bean.getScheme_deep() / 1000 + "米，" +
                        "高" + (float) bean.getScheme_height() / 1000 + "米";
                tvStandard.setText(size);
            }
            tvTitle.setText(bean.getProduct_name());
            PicUtil.setNormalPhoto(ivPic, bean.getImg_src());

            // Must run before the switch because holders are recycled: without it, a panel shown
            // for a previous order's status would stay visible on this one.
            resetVisibility();
            tvStatus.setText(status);
            // status must be non-null, since a switch on a String throws NullPointerException for
            // null.
            switch (status) {
                case TYPE_WAIT_PAY_CN:
                    llWaitPay.setVisibility(View.VISIBLE);
                    break;
                case TYPE_WAIT_PAY_CN1:
                    break;
                case TYPE_WAIT_SEND_CN:
                    break;
                case TYPE_WAIT_ACCEPT_CN:
                    llWaitAccepct.setVisibility(View.VISIBLE);
                    break;
                case TYPE_COMPLETE_CN:
                    llCommented.setVisibility(View.VISIBLE);
                    break;
                case TYPE_WAIT_EVALUATE_CN:
                    btComment.setVisibility(View.VISIBLE);
                    break;
                case TYPE_WAIT_MONEY_CN:
                    break;
                case TYPE_AFTERSALE_CN:
                    break;
                case TYPE_EVALUATEED_CN:
                    llCommented.setVisibility(View.VISIBLE);
                    // btSeeComment is hidden by resetVisibility, so it is shown only for this
                    // status.
                    btSeeComment.setVisibility(View.VISIBLE);
                    break;
                case TYPE_CANCELED_CN:
                    break;

            }


        }

        /**
         * Hides the four toggled panels and buttons plus btSeeComment; bindOrderState then reveals
         * only what the current status calls for.
         */
        private void resetVisibility() {
            llWaitAccepct.setVisibility(View.GONE);
            btComment.setVisibility(View.GONE);
            llCommented.setVisibility(View.GONE);
            llWaitPay.setVisibility(View.GONE);
            btSeeComment.setVisibility(View.GONE);
        }


        /**
         * Receives clicks from the five buttons held as fields, through the debounced listeners
         * set up in the binding, and branches on the view id.
         */
        @OnClick({R.id.bt_getDelivery, R.id.bt_confirmOrder, R.id.bt_comment,
                R.id.bt_applyForCase, R.id.bt_seeComment})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.bt_getDelivery:
                    //获取物流
                    ARouter.getInstance().build("/social/DistributionDetailActivity")
                            .withObject("logistics_id", bean.getLogistics_id())
                            .navigation();
                    break;
                case R.id.bt_confirmOrder:
                    //确认订单
                    mOnItemClickListener.onItemClick(this, bean, position);
                    break;
                case R.id.bt_comment:
                    // Mall orders open EvaluateActivity and every other group opens
                    // YDEvaluateActivity, each given the whole order object under the key order.
                    if (group.equals("商城订单")) {
                        ARouter.getInstance().build("/store/EvaluateActivity").withObject("order", bean).navigation();
                    } else {
                        ARouter.getInstance().build("/store/YDEvaluateActivity").withObject("order", bean).navigation();
                    }
                    break;

                case R.id.bt_applyForCase://TODO 售后
                    break;
                case R.id.bt_seeComment:
                    // For other groups this opens the same YDEvaluateActivity path used for
                    // commenting, but with only an order_id extra instead of the order object.
                    if (group.equals("商城订单")) {
                        ARouter.getInstance().build("/store/EvaluateDetailActivity").withInt("order_id", bean.getOrder_id()).navigation();
                    } else {
                        ARouter.getInstance().build("/store/YDEvaluateActivity").withInt("order_id", bean.getOrder_id()).navigation();
                    }
                    break;
            }
        }

        @OnClick({R.id.bt_cancle_order, R.id.bt_pay})
        public void onViewClicked2(View view) {
            switch (view.getId()) {
                case R.id.bt_cancle_order:
                    // Cancelling opens the order detail screen rather than acting here, passing
                    // the order id, an order_operate value of cancle_order, and the current group.
                    ARouter.getInstance().build("/store/MyOrderDetailActivity")
                            .withInt("order_id", bean.getOrder_id())
                            .withString("order_operate", "cancle_order")
                            .withString("order_group", group)
                            .navigation();
                    break;
                case R.id.bt_pay:
                    // Paying goes to the adapter's item listener, just as the confirm button does.
                    mOnItemClickListener.onItemClick(this, bean, position);
                    break;
            }
        }
    }
}
