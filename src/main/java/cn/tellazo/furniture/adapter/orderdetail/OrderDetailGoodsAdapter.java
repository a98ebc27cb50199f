/*
 * Binds each ordered product to a row showing its image, name, spec, room label, quantity, price
 * and, when it differs, the paid amount. It also wires the row's tap and its action buttons to
 * routed screens. Which of the refund, comment and after-sale buttons appear depends on the order
 * status handed down by the parent store adapter. It also depends on the product's refund,
 * evaluation, after-sale, price and logistics fields. The button rules run in sequence and later
 * steps can override earlier ones: the refund step, then the completed-order step, then a final
 * check that hides refund for zero-price or logistics items.
 */
package cn.tellazo.furniture.adapter.orderdetail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dkutil.SpannableStringUtils;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderDetailProductBean;
import cn.tellazo.furniture.R;

import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailGoodsAdapter extends BaseRecyclerAdapter<OrderDetailProductBean, OrderDetailGoodsAdapter.ViewHolder> {

    /**
     * This must be set before rows bind, because bindData calls equals on it directly.
     */
    private String orderStatus;


    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.adapter_order_detail_goods_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, OrderDetailProductBean bean, int position) {
        viewHolder.bindData(bean);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        /**
         * 类型名字
         */
        @BindView(R.id.type_name_tv)
        TextView mTypeNameTV;
        /**
         * 产品名字
         */
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        /**
         * 数量
         */
        @BindView(R.id.tv_num)
        TextView tvNum;
        /**
         * 类型
         */
        @BindView(R.id.tv_product_type)
        TextView tvProductType;
        /**
         * 产品图片
         */
        @BindView(R.id.iv_product_img)
        ImageView ivProductImg;
        /**
         * 价格
         */
        @BindView(R.id.tv_price)
        TextView tvPrice;
        /**
         * 实付
         */
        @BindView(R.id.tv_pay_price)
        TextView tvPayPrice;
        /**
         * 售后
         */
        @BindView(R.id.tv_after_sale)
        TextView tvAfterSale;
        /**
         * 评价
         */
        @BindView(R.id.tv_comment)
        TextView tvComment;
        /**
         * 退款
         */
        @BindView(R.id.tv_refund)
        TextView tvRefund;

        @BindView(R.id.rute_ll)
        LinearLayout mRuteLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderDetailProductBean bean) {

            PicUtil.setNormalPhoto(bean.getImg(), ivProductImg);
            tvProductName.setText(bean.getName());
            tvProductType.setText(bean.getStandard_name());
            mTypeNameTV.setText(bean.getRoom_name_desc());
            // The room label is hidden when it is empty or null so it takes no space; otherwise a
            // reused row is set back to visible.
            if (TextUtils.isEmpty(bean.getRoom_name_desc())) {
                mTypeNameTV.setVisibility(View.GONE);
            } else {
                mTypeNameTV.setVisibility(View.VISIBLE);
            }
            // The %d format needs an integer count; a count of 3 gives "数量：3".
            tvNum.setText(String.format("数量：%d", bean.getCount()));
            tvPrice.setText(SpannableStringUtils.richPriceTxt(String.format(context.getString(R.string.string_format_price), bean.getPrice())));

            // Prices are compared as strings, so "100.00" against "100" counts as different and
            // the paid amount is shown. Equal strings hide it.
            if (!bean.getPrice().equals(bean.getPay_amount())) {
                tvPayPrice.setText("实付" + SpannableStringUtils.richPriceTxt(String.format(context.getString(R.string.string_format_price), bean.getPay_amount())));
                tvPayPrice.setVisibility(View.VISIBLE);
            } else {
                tvPayPrice.setVisibility(View.GONE);
            }


            // The listener captures this row's bean and is set again on every bind, so a reused
            // row opens the product it now shows.
            mRuteLL.setOnClickListener(view -> {
                String url = BaseUrlApi.getSHOP_GOODS_DETAIL();

                // Items with from 2 use decorate_product_id and all others use product_id. For
                // example, from 1 with product_id 15 gives "?id=15&from=1" before the user id and
                // token are appended.
                if (bean.getFrom() == 2) {
                    url += "?id=" + bean.getDecorate_product_id() + "&from=" + bean.getFrom();
                } else {
                    url += "?id=" + bean.getProduct_id() + "&from=" + bean.getFrom();
                }
                url += ("&user_id=" + DKApplication.getUserId_2() + "&user_token=" + DKApplication.getToken());
                ARouter.getInstance().build("/app/EZoneDetailActivity")
                        .withString("url", url)
                        .navigation();
            });

            // For "待发货" the refund button is shown. With is_refund 0 it offers a refund request;
            // any other value shows progress and opens the refund detail.
            if (orderStatus.equals("待发货")) {
                tvRefund.setVisibility(View.VISIBLE);
                if (bean.getIs_refund() == 0) {
                    tvRefund.setText(R.string.request_refund);
                } else {
                    tvRefund.setText(R.string.refund_progress);
                }
                tvRefund.setOnClickListener(view -> {
                    if (bean.getIs_refund() == 0) {
                        ARouter.getInstance().build("/app/YJZPRequestRefundActivity")
                                .withString("order_detail_id", String.valueOf(bean.getId()))
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/app/YJZPRefundDetailActivity")
                                .withString("order_detail_id", String.valueOf(bean.getId()))
                                .navigation();
                    }
                });
            } else if (bean.getIs_refund() == 1) {
                // Outside "待发货", is_refund 1 shows the refund-success text and opens the refund
                // detail. Other values leave the button hidden until the later steps.
                tvRefund.setVisibility(View.VISIBLE);
                tvRefund.setText(R.string.request_refund_success);
                tvRefund.setOnClickListener(view -> ARouter.getInstance().build("/app/YJZPRefundDetailActivity")
                        .withString("order_detail_id", String.valueOf(bean.getId()))
                        .navigation());
            } else {
                tvRefund.setVisibility(View.GONE);
            }


            // For "已完成", is_refund 2 replaces comment and after-sale with the refund-success
            // button. Any other value shows comment and after-sale and hides refund, overriding
            // what the refund step set, including for is_refund 1.
            if (orderStatus.equals("已完成")) {
                if (bean.getIs_refund() == 2) {
                    tvComment.setVisibility(View.GONE);
                    tvAfterSale.setVisibility(View.GONE);
                    tvRefund.setVisibility(View.VISIBLE);
                    tvRefund.setText(R.string.request_refund_success);
                    tvRefund.setOnClickListener(view -> ARouter.getInstance().build("/app/YJZPRefundDetailActivity")
                            .withString("order_detail_id", String.valueOf(bean.getId()))
                            .navigation());
                } else {
                    tvComment.setVisibility(View.VISIBLE);
                    tvAfterSale.setVisibility(View.VISIBLE);
                    tvRefund.setVisibility(View.GONE);
                    if (bean.getIs_evaluate() == 0) {
                        tvComment.setText(R.string.goto_comment);
                    } else {
                        tvComment.setText(R.string.see_comment);
                    }
                    // The click branch re-reads is_evaluate so it matches the label chosen above.
                    // The submit screen receives the whole bean, while the detail screen receives
                    // only its id as a string.
                    tvComment.setOnClickListener(view -> {
                        if (bean.getIs_evaluate() == 0) {
                            ARouter.getInstance().build("/app/YJZPSubmitCommentActivity")
                                    .withObject("order_detail", bean)
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/app/YJZPOrderCommentDetailActivity")
                                    .withString("order_detail_id", String.valueOf(bean.getId()))
                                    .navigation();
                        }
                    });

                    // With is_after_sale 0 the button offers a new request; any other value shows
                    // progress, and the click below routes the same way.
                    if (bean.getIs_after_sale() == 0) {
                        tvAfterSale.setText(R.string.request_after_sale);
                    } else {
                        tvAfterSale.setText(R.string.after_sale_progress);
                    }
                    tvAfterSale.setOnClickListener(view -> {
                        if (bean.getIs_after_sale() == 0) {
                            ARouter.getInstance().build("/app/YJZPRequestAfterSaleActivity")
                                    .withString("order_detail_id", String.valueOf(bean.getId()))
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/app/YJZPAfterSaleDetailActivity")
                                    .withString("order_detail_id", String.valueOf(bean.getId()))
                                    .navigation();
                        }
                    });
                }
            } else {
                // Comment and after-sale are hidden for every status other than "已完成". Even so,
                // is_refund 2 still shows the refund-success button here.
                tvComment.setVisibility(View.GONE);
                tvAfterSale.setVisibility(View.GONE);

                if (bean.getIs_refund() == 2) {
                    tvComment.setVisibility(View.GONE);
                    tvRefund.setVisibility(View.VISIBLE);
                    tvRefund.setText(R.string.request_refund_success);
                    tvRefund.setOnClickListener(view -> ARouter.getInstance().build("/app/YJZPRefundDetailActivity")
                            .withString("order_detail_id", String.valueOf(bean.getId()))
                            .navigation());
                }
            }

            // This is the last step, so it overrides everything above. A price that parses to
            // zero, such as "0.00", or is_logistics 1 hides the refund button whatever its state.
            if (Double.parseDouble(bean.getPrice()) == 0 || bean.getIs_logistics() == 1) {
                tvRefund.setVisibility(View.GONE);
            }
        }
    }
}
