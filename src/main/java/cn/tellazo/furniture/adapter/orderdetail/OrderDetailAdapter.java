/*
 * Turns a list of OrderDetailTypeBean into rows that each show a type icon, a name and a nested
 * list of stores. Each row owns its own OrderTypeGoodsAdapter, which in turn owns an
 * OrderDetailGoodsAdapter for each store. Data therefore flows from this adapter's beans into
 * store lists and then into product lists. The order status set here is copied down to the nested
 * adapter on every bind, and the product rows compare it when they bind.
 */
package cn.tellazo.furniture.adapter.orderdetail;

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
import cn.tellazo.dklibrary.pojo.yjzporder.OrderDetailTypeBean;
import cn.tellazo.furniture.R;

public class OrderDetailAdapter extends BaseRecyclerAdapter<OrderDetailTypeBean, OrderDetailAdapter.ViewHolder> {

    private String orderStatus;

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.adapter_shop_car_store_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, OrderDetailTypeBean bean, int position) {
        viewHolder.bindData(bean);
    }


    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {


        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.ty_type)
        TextView tyType;
        @BindView(R.id.rv_store_list)
        RecyclerView rvStoreList;

        private LinearLayoutManager linearLayoutManager;
        private OrderTypeGoodsAdapter storeProductAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Auto-measure together with disabled nested scrolling lets the inner list size itself
            // to its content and leaves scrolling to the enclosing list.
            linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setAutoMeasureEnabled(true);
            rvStoreList.setLayoutManager(linearLayoutManager);
            rvStoreList.setNestedScrollingEnabled(false);

            // The cast requires the RecyclerView's parent in the row layout to be a LinearLayout.
            // The width is the screen width less 70 dp: a 1080 px screen at density 3.0 gives 1080
            // − 210 = 870 px.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvStoreList.getLayoutParams();
            layoutParams.width = QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dp2px(context, 70);
            rvStoreList.setLayoutParams(layoutParams);

            storeProductAdapter = new OrderTypeGoodsAdapter();
            rvStoreList.setAdapter(storeProductAdapter);

        }

        public void bindData(OrderDetailTypeBean bean) {
            // Types other than 1, 2 and 3 set no image, so a reused holder keeps the icon it
            // showed before.
            switch (bean.getType()) {
                case 1:
                    ivType.setImageResource(R.drawable.ic_e_shop);
                    break;
                case 2:
                    ivType.setImageResource(R.drawable.ic_e_yjzp);
                    break;
                case 3:
                    ivType.setImageResource(R.drawable.ic_e_demand);
                    break;
            }

            tyType.setText(bean.getName());
            // The status is copied at bind time, so a later setOrderStatus reaches only rows bound
            // after it.
            storeProductAdapter.setNewData(bean.getList());
            storeProductAdapter.setOrderStatus(orderStatus);
        }
    }
}
