/*
 * Shows a list of ProductInfoBean items as rows with an image, name, standard name, an optional
 * room description and a count. The base adapter calls onCreateItemHolder to inflate a row and
 * build a ViewHolder, which binds its view fields when it is constructed. onBindViewHolder then
 * hands each item to the holder's bindData, which fills the views.
 */
package cn.tellazo.furniture.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.yjzporder.ProductInfoBean;
import cn.tellazo.furniture.R;

public class ProductAdapter extends BaseRecyclerAdapter<ProductInfoBean, ProductAdapter.ViewHolder> {

    @Override
    public ProductAdapter.ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so layout parameters declared on the root of the
        // row layout are not resolved against the list.
        return new ViewHolder(inflater.inflate(R.layout.adapter_logtistics_product_item, null));
    }

    @Override
    public void onBindViewHolder(ProductAdapter.ViewHolder holder, ProductInfoBean itemData, int position) {
        holder.bindData(itemData);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.iv_product_img)
        ImageView ivProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_product_type)
        TextView tvProductType;

        @BindView(R.id.type_name_tv)
        TextView mTypeNameTV;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(ProductInfoBean itemData) {
            PicUtil.setNormalPhoto(itemData.getImg(), ivProductImg);
            tvProductName.setText(itemData.getName());
            tvProductType.setText(itemData.getStandard_name());

            mTypeNameTV.setText(itemData.getRoom_name_desc());
            // The room description is hidden when the text is null or empty and shown otherwise;
            // setting VISIBLE explicitly matters because a recycled holder may have been hidden by
            // an earlier item.
            if(TextUtils.isEmpty(itemData.getRoom_name_desc())){
                mTypeNameTV.setVisibility(View.GONE);
            }else {
                mTypeNameTV.setVisibility(View.VISIBLE);
            }


            // The count fills the %d slot, e.g. a count of 3 shows 数量：3.
            tvNum.setText(String.format("数量：%d", itemData.getCount()));
        }
    }
}
