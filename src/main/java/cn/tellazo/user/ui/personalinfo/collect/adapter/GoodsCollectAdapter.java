/*
 * Shows a list of collected products. onCreateItemHolder inflates one row per item, and
 * onBindViewHolder fills the row's image, title and price before handing the select icon to the
 * base adapter's bindEevnt. A tap on the row's content view opens the product detail screen
 * through ARouter. Each holder keeps the last bound ProductsBean so the click handler knows which
 * product to open.
 */
package cn.tellazo.user.ui.personalinfo.collect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.BorderImageView;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;
import cn.tellazo.user.pojo.collect.ProductsBean;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 商品收藏
 */

public class GoodsCollectAdapter extends BaseCollectAdapter<ProductsBean, GoodsCollectAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(GoodsCollectAdapter.ViewHolder viewHolder, ProductsBean data, int position) {
        viewHolder.bindData(data, position);
        viewHolder.bindEvent(data, position);
    }

    /**
     * Gives the base adapter the product id as the key for this row's item.
     */
    @Override
    public int getKey(ProductsBean data) {
        return data.getProduct_id();
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        /**
         * Last item passed to bindData; it is null until the first bind, which onclick checks
         * before navigating.
         */
        ProductsBean data;
        @BindView(R2.id.iv_ima)
        BorderImageView mIvIma;
        @BindView(R2.id.iv_select)
        ImageView mIvSelect;
        @BindView(R2.id.tv_title)
        TextView      mTvTitle;
        @BindView(R2.id.tv_price)
        TextView      mTvPrice;


        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.user_item_rv_goods_collect,parent,false));

        }

        public void bindData(ProductsBean data, int position) {
            this.data = data;
            PicUtil.setNormalPhoto(mIvIma, data.getImg_src());
            mTvTitle.setText(StringUtil.safeString(data.getName()));
            // The price is inserted into the price_format string resource, so its display format
            // is set in resources, not here.
            mTvPrice.setText(mTvPrice.getResources().getString(R.string.price_format, data.getPrice()));
        }




        public void bindEvent(ProductsBean data, int position) {
            bindEevnt(mIvSelect, data);
        }

        @OnClick(R2.id.content)
        public void onclick(View v){
            // A tap before any bind has no product and is only logged. Otherwise the product id
            // goes as the int extra product_id to /store/GoodsDetailActivity.
            if(data != null) {
                ARouter.getInstance()
                        .build("/store/GoodsDetailActivity")
                        .withInt("product_id",data.getProduct_id())
                        .navigation();
            }else{
                Logger.e("bean is null , so i can't let you to next Activity.");
            }
        }
    }
}
