/*
 * Lists the products of one store inside a shopping-cart row, one ShopCarProductBean per row.
 * bindData takes the image, name, standard name and discount price from the bean's nested
 * cart-product info. It takes the count and room description from the bean itself. This adapter is
 * created by each StoreProductAdapter holder, which feeds it a store's product list.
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
import cn.tellazo.dklibrary.pojo.yjzporder.ShopCarProductBean;
import cn.tellazo.furniture.R;

public class ShopCarProductAdapter extends BaseRecyclerAdapter<ShopCarProductBean, ShopCarProductAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.adapter_goods_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, ShopCarProductBean bean, int position) {
        viewHolder.bindData(bean);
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
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.type_name_tv)
        TextView mTypeNameTV;

        public ViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }

        public void bindData(ShopCarProductBean bean) {

            // The product's display fields come from this nested object; getCart_product_info must
            // return non-null or the next line throws.
            ShopCarProductBean.CartProductInfoBean cartProductInfo = bean.getCart_product_info();
            PicUtil.setNormalPhoto(cartProductInfo.getImage(), ivProductImg);
            tvProductName.setText(cartProductInfo.getName());
            tvProductType.setText(cartProductInfo.getStandard_name());

            // %d formats the count as a decimal integer, so a count of 3 shows as "数量：3".
            tvNum.setText(String.format("数量：%d", bean.getCount()));

            mTypeNameTV.setText(bean.getRoom_name_desc());

            // An empty or null room description hides the label entirely, so it takes no space.
            // Otherwise the label is shown again, which matters when a recycled row was hidden
            // before.
            if (TextUtils.isEmpty(bean.getRoom_name_desc())) {
                mTypeNameTV.setVisibility(View.GONE);
            } else {
                mTypeNameTV.setVisibility(View.VISIBLE);
            }

            // The discount price is first put into the string_format_price pattern, and the
            // formatted text is then styled by richPriceTxt before display.
            tvPrice.setText(SpannableStringUtils.richPriceTxt(
                    String.format(context.getString(R.string.string_format_price),
                            cartProductInfo.getDiscount_price())));
        }

    }
}
