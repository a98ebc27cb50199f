/*
 * Lists the products of an order, one row per ProductInfoBean. Each row shows the image, name,
 * standard name, room, unit price and quantity, plus the amount actually paid when it differs from
 * the price. The base adapter passes each bean to onBindViewHolder, which hands it to the holder's
 * bindData. A row tap is forwarded through the listener set by setOnOrderGoodsClickListener.
 */
package cn.tellazo.furniture.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.SpannableStringUtils;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.yjzporder.ProductInfoBean;
import cn.tellazo.furniture.R;

public class OrderGoodsAdapter extends BaseRecyclerAdapter<ProductInfoBean, OrderGoodsAdapter.ViewHolder> {

    private IOnOrderGoodsClicked mListener;

    /**
     * Callback for row taps. The interface is package-private, so implementations must live in
     * this package.
     */
    interface IOnOrderGoodsClicked {
        void onOrderGoodsClicked(ProductInfoBean productObject);

        void onOrderClicked();
    }

    @Override
    public OrderGoodsAdapter.ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_goods_item, null);
        return new OrderGoodsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderGoodsAdapter.ViewHolder holder, ProductInfoBean bean, int position) {
        holder.bindData(bean);
    }

    /**
     * The listener may be set or replaced at any time, since each click reads mListener when it
     * happens; with none set, taps do nothing.
     */
    public void setOnOrderGoodsClickListener(IOnOrderGoodsClicked listener) {
        this.mListener = listener;
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.iv_product_img)
        ImageView ivProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_type)
        TextView tvProductType;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_pay_price)
        TextView tvPayPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.type_name_tv)
        TextView mTypeNameTV;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(ProductInfoBean bean) {
            //显示商品图片
            PicUtil.setNormalPhoto(bean.getImg(), ivProductImg);

            //显示商品名称
            tvProductName.setText(bean.getName());

            //显示商品类别
            tvProductType.setText(bean.getStandard_name());

            // 显示空间
            mTypeNameTV.setText(bean.getRoom_name_desc());
            // 如果没有空间直接隐藏
            if(TextUtils.isEmpty(bean.getRoom_name_desc())){
                // Visibility is set in both branches because holders are reused; otherwise a row
                // with no room could keep the visible label of a recycled row.
                mTypeNameTV.setVisibility(View.GONE);
            }else{
                mTypeNameTV.setVisibility(View.VISIBLE);
            }


            //显示商品实际支付价格
            if (!bean.getPrice().equals(bean.getPay_amount())) {
                tvPayPrice.setVisibility(View.VISIBLE);
                // The amount is first formatted with the string_format_price resource, then passed
                // through richPriceTxt, and only then prefixed.
                tvPayPrice.setText("实付" + SpannableStringUtils.richPriceTxt(String.format(context.getString(R.string.string_format_price), bean.getPay_amount())));
            } else {
                tvPayPrice.setVisibility(View.GONE);
            }

            //显示商品数量
            tvNum.setText(String.format("数量：%d", bean.getCount()));

            //显示商价格
            tvPrice.setText(SpannableStringUtils.richPriceTxt(String.format(context.getString(R.string.string_format_price), bean.getPrice())));



            // A new click listener is set on every bind, so the captured bean matches the row's
            // current data after reuse.
            itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onOrderGoodsClicked(bean);
                }
            });


        }
    }
}
