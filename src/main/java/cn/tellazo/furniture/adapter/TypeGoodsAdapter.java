/*
 * Shows order groups, one OrderItemBean per row, with an icon, a title, a shop name and a nested
 * list of the order's goods. Each holder owns an OrderGoodsAdapter for that nested list. The click
 * listener given to setOnOrderGoodsClickListener is shared by two paths. Row-container clicks call
 * it through the adapter, and it is also passed down to the nested goods adapter on every bind.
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
import cn.tellazo.dklibrary.pojo.yjzporder.OrderItemBean;
import cn.tellazo.furniture.R;

public class TypeGoodsAdapter extends BaseRecyclerAdapter<OrderItemBean, TypeGoodsAdapter.ViewHolder> {

    /**
     * mListener may be null until setOnOrderGoodsClickListener is called, so every use of it is
     * guarded or passed on as is.
     */
    private OrderGoodsAdapter.IOnOrderGoodsClicked mListener;

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.adapter_type_goods, null));
    }

    @Override
    public void onBindViewHolder(TypeGoodsAdapter.ViewHolder viewHolder, OrderItemBean bean, int position) {

        viewHolder.bindData(bean);
    }

    public void setOnOrderGoodsClickListener(OrderGoodsAdapter.IOnOrderGoodsClicked mListener) {
        this.mListener = mListener;
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.ty_type)
        TextView tyType;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.rv_goods_list)
        RecyclerView rvGoodsList;


        private LinearLayoutManager linearLayoutManager;
        private OrderGoodsAdapter orderGoodsAdapter;

        public ViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);

            linearLayoutManager = new LinearLayoutManager(context);
            orderGoodsAdapter = new OrderGoodsAdapter();
            // Here mListener is whatever the outer adapter held when this holder was created,
            // which may still be null.
            orderGoodsAdapter.setOnOrderGoodsClickListener(mListener);

            rvGoodsList.setLayoutManager(linearLayoutManager);
            rvGoodsList.setAdapter(orderGoodsAdapter);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvGoodsList.getLayoutParams();
            // The goods list is screen width minus 80dp, for example about 1080 − 240 = 840px at
            // density 3. The cast needs a LinearLayout parent.
            params.width = QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dp2px(context, 80);
            rvGoodsList.setLayoutParams(params);
            rvGoodsList.setNestedScrollingEnabled(false);


        }

        public void bindData(OrderItemBean bean) {

            ivType.setImageResource(bean.getImgRes());
            tyType.setText(bean.getTitleRes());
            tvShopName.setText(bean.getShopName());

            // The listener is read when the click happens, not at bind time, so a listener set
            // after binding still gets the click, and a null one makes the click do nothing.
            llItem.setOnClickListener(view -> {
                if (getAdapter().mListener != null) {
                    getAdapter().mListener.onOrderClicked();
                }
            });
            orderGoodsAdapter.setNewData(bean.getProductInfoBeans());
            // Passing the current listener again on each bind brings the nested adapter up to date
            // with the latest setOnOrderGoodsClickListener call.
            orderGoodsAdapter.setOnOrderGoodsClickListener(mListener);

        }

        /**
         * Gives the click lambda a named route to the enclosing adapter instance and its mListener
         * field.
         */
        private TypeGoodsAdapter getAdapter() {

            return TypeGoodsAdapter.this;
        }
    }

}
