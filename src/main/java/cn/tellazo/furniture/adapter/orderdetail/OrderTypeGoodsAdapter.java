/*
 * Turns a type's stores into rows showing the supplier name, a read-only remark and a nested list
 * of that store's products. Each row owns an OrderDetailGoodsAdapter and passes it the store's
 * product list and the order status on every bind. The status therefore flows from the outer type
 * adapter through here to the product rows.
 */
package cn.tellazo.furniture.adapter.orderdetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderDetailStoreBean;
import cn.tellazo.furniture.R;

public class OrderTypeGoodsAdapter extends BaseRecyclerAdapter<OrderDetailStoreBean, OrderTypeGoodsAdapter.ViewHolder>{


    private String orderStatus;

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.adapter_store_product, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, OrderDetailStoreBean bean, int position) {
        viewHolder.bindData(bean);
    }


    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.rv_goods_list)
        RecyclerView rvGoodsList;
        @BindView(R.id.et_remark)
        TextView etRemark;

        private LinearLayoutManager linearLayoutManager;
        private OrderDetailGoodsAdapter shopCarProductAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


            // The inner list wraps its content. Its width is the screen width less 70 dp, and the
            // cast succeeds only if the list's parent is a LinearLayout.
            linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setAutoMeasureEnabled(true);
            rvGoodsList.setLayoutManager(linearLayoutManager);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvGoodsList.getLayoutParams();
            layoutParams.width = QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dp2px(context, 70);
            rvGoodsList.setLayoutParams(layoutParams);

            // Disabling the field keeps the remark display-only; it is filled only from the bean.
            etRemark.setEnabled(false);

            shopCarProductAdapter = new OrderDetailGoodsAdapter();
            rvGoodsList.setAdapter(shopCarProductAdapter);

        }


        public void bindData(OrderDetailStoreBean bean) {
            tvShopName.setText(bean.getSupplier_name());

            // The status is set after the new data on every bind. The product rows call equals on
            // it when they bind, so it must be non-null by then.
            shopCarProductAdapter.setNewData(bean.getList());
            shopCarProductAdapter.setOrderStatus(orderStatus);

            // An empty or null remark shows "--" instead of a blank field.
            etRemark.setText(TextUtils.isEmpty(bean.getRemarks()) ? "--" : bean.getRemarks());

        }
    }
}
