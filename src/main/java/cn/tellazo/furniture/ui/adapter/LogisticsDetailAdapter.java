/*
 * Lists the packages of an order: each row shows a package number, the carrier with its tracking
 * number, and a nested list of that package's products. Each holder owns its own ProductAdapter
 * and LinearLayoutManager, set up once in the constructor. bindData swaps in the product data for
 * the bound package, and onBindViewHolder passes the position through so the label can be
 * numbered.
 */
package cn.tellazo.furniture.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderLogistics;
import cn.tellazo.furniture.R;

public class LogisticsDetailAdapter extends BaseRecyclerAdapter<OrderLogistics.Data, LogisticsDetailAdapter.ViewHolder> {

    @Override
    public LogisticsDetailAdapter.ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // No parent is given, so the root's own layout_width and layout_height attributes are not
        // turned into layout params here.
        return new ViewHolder(inflater.inflate(R.layout.adapter_logtis_item, null));
    }

    @Override
    public void onBindViewHolder(LogisticsDetailAdapter.ViewHolder holder, OrderLogistics.Data s, int position) {
        holder.bindData(s, position);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {


        private ProductAdapter storeProductAdapter;
        private LinearLayoutManager linearLayoutManager;
        @BindView(R.id.rv_store_list)
        RecyclerView rvStoreList;
        @BindView(R.id.logtis_position_tv)
        TextView mLogtisPositionTV;
        @BindView(R.id.logtis_name_tv)
        TextView mLogtisNameTV;

        public ViewHolder(View view) {
            super(view);
            // bind must run first, because the lines below use rvStoreList, which stays null until
            // ButterKnife fills it.
            ButterKnife.bind(this, view);

            linearLayoutManager = new LinearLayoutManager(context);
            // Auto-measure lets the nested list size itself to its content. Nested scrolling is
            // turned off so the outer list does the scrolling.
            linearLayoutManager.setAutoMeasureEnabled(true);
            rvStoreList.setLayoutManager(linearLayoutManager);
            rvStoreList.setNestedScrollingEnabled(false);
            // The cast requires the nested list's parent in the layout to be a LinearLayout. The
            // width becomes the screen width minus 70dp; for example, 1080px minus 210px at
            // density 3 gives 870px.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvStoreList.getLayoutParams();
            params.width = QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dp2px(context, 70);
            rvStoreList.setLayoutParams(params);
            // The product adapter is created once per holder and reused across binds, so rebinding
            // only replaces its data.
            storeProductAdapter = new ProductAdapter();
            rvStoreList.setAdapter(storeProductAdapter);
        }

        public void bindData(OrderLogistics.Data productGoodsBean, int position) {
            // Labels count from 1, so position 0 shows 包裹1.
            mLogtisPositionTV.setText("包裹" + (position + 1));
            // The carrier name and the tracking number are joined with a colon.
            mLogtisNameTV.setText(productGoodsBean.getLogistics_name() + ":" + productGoodsBean.getLogistics_number());
            storeProductAdapter.setNewData(productGoodsBean.getProduct_list());
        }
    }
}
