/*
 * Shows one group of shopping-cart entries per row: a type icon, a name, and a nested list of
 * stores. Each row's holder owns a StoreProductAdapter, and binding a ShopCarTypeBean hands that
 * bean's list to it. Each store row in turn nests a ShopCarProductAdapter, so the cart is a
 * three-level list of types, then stores, then products.
 */
package cn.tellazo.furniture.adapter;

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
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.dklibrary.pojo.yjzporder.ShopCarTypeBean;
import cn.tellazo.furniture.R;

/**
 * 商品列表 列表
 *
 */

public class ShopCarAdapter extends BaseRecyclerAdapter<ShopCarTypeBean, ShopCarAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the parent's layout attributes are not applied
        // to the root view at inflate time.
        return new ViewHolder(inflater.inflate(R.layout.adapter_shop_car_store_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, ShopCarTypeBean bean, int position) {

        viewHolder.bindData(bean);

    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.ty_type)
        TextView tyType;
        @BindView(R.id.rv_store_list)
        RecyclerView rvStoreList;
        private StoreProductAdapter storeProductAdapter;

        private LinearLayoutManager linearLayoutManager;

        /**
         * The nested store list is set up once per holder rather than per bind; later binds only
         * swap its data.
         */
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            linearLayoutManager = new LinearLayoutManager(context);
            // Auto-measure lets the nested list take the height of its content inside the outer
            // row.
            linearLayoutManager.setAutoMeasureEnabled(true);

            storeProductAdapter = new StoreProductAdapter();
            rvStoreList.setLayoutManager(linearLayoutManager);
            rvStoreList.setAdapter(storeProductAdapter);

            // The cast needs rv_store_list's parent in the row layout to be a LinearLayout; any
            // other parent type throws ClassCastException here.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvStoreList.getLayoutParams();
            // The nested list is sized to the screen width less 90dp; on a 1080px-wide screen at
            // density 3 that is about 1080 − 270 = 810px.
            params.width = QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dp2px(context, 90);
            rvStoreList.setLayoutParams(params);

            // Nested scrolling is turned off so the inner list does not scroll on its own inside
            // the outer list.
            rvStoreList.setNestedScrollingEnabled(false);

        }

        public void bindData(ShopCarTypeBean bean) {

            // Types 1, 2 and 3 each pick their own icon; any other value leaves ivType as it is.
            switch (bean.getType()) {
                case 1:
                    //易居店铺商品
                    ivType.setImageResource(R.drawable.ic_e_shop);

                    break;
                case 2:

                    ivType.setImageResource(R.drawable.ic_e_yjzp);
                    break;
                case 3:
                    ivType.setImageResource(R.drawable.ic_e_demand);

                    break;
                default:
                    break;
            }
            tyType.setText(bean.getName());

            // The store list shown in the nested adapter is replaced with this bean's list on each
            // bind.
            storeProductAdapter.setNewData(bean.getList());

        }
    }

}
