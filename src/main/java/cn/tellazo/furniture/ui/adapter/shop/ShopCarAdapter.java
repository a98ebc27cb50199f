/*
 * Renders the shopping cart as groups, one row per ShopCarType, each with a type icon, name, total
 * item count and a nested list of companies driven by a StoreProductAdapter. Each ViewHolder
 * builds its own nested adapter once, passing it the mode listener given to the constructor.
 * bindData then replaces that adapter's data and forwards the params listener and a delete
 * callback. When a company is deleted below, the callback notifies the outer delete listener,
 * removes the company and any group left empty, and redraws. setDelListener must be called before
 * any delete is reported, since the callback calls delListener directly.
 */
package cn.tellazo.furniture.ui.adapter.shop;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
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
import cn.tellazo.dklibrary.pojo.shop.ShopCarBranch;
import cn.tellazo.dklibrary.pojo.shop.ShopCarCompany;
import cn.tellazo.dklibrary.pojo.shop.ShopCarType;
import cn.tellazo.furniture.R;

import java.util.List;

/**
 * 购物车适配器
 */
public class ShopCarAdapter extends BaseRecyclerAdapter<ShopCarType, ShopCarAdapter.ViewHolder> {

    /**
     * Forwarded to the nested adapter during bindData, so setting it later reaches only rows bound
     * afterwards.
     */
    private ShopCarProductAdapter.RefreshProductParamsListener listener;
    private RefreshDelListener delListener;

    /**
     * Given to each nested StoreProductAdapter when its holder is created; there is no setter, so
     * it is fixed for this adapter.
     */
    private ShopCarProductAdapter.ModeListener modeListener;

    public ShopCarAdapter(ShopCarProductAdapter.ModeListener modeListener) {
        this.modeListener = modeListener;

    }

    public void setListener(ShopCarProductAdapter.RefreshProductParamsListener listener) {
        this.listener = listener;
    }

    public void setDelListener(RefreshDelListener l) {
        delListener = l;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.adapter_shop_car_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ShopCarType itemData, int position) {
        holder.bindData(itemData);
    }

    /**
     * Sums the count of every branch under every company of the group at groupPosition and writes
     * the total into the given holder, the same sum bindData does; e.g. one company with branches
     * of 2 and 3 plus another with 1 gives 共6件商品.
     */
    public void updateItemCount(int groupPosition, ShopCarAdapter.ViewHolder holder) {
        int countProduct = 0;
        List<ShopCarCompany> companies = getDataList().get(groupPosition).getList();
        for (ShopCarCompany shopCarCompany : companies) {
            List<ShopCarBranch> list = shopCarCompany.getList();
            for (ShopCarBranch shopCarBranch : list) {
                countProduct += shopCarBranch.getCount();
            }
        }
        holder.mCountProductTV.setText("共" + countProduct + "件商品");
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.ty_type)
        TextView tyType;
        @BindView(R.id.rv_store_list)
        RecyclerView rvStoreList;
        @BindView(R.id.count_product_tv)
        TextView mCountProductTV;


        private LinearLayoutManager linearLayoutManager;
        private StoreProductAdapter storeProductAdapter;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            //解决recyclerview和scrollview滑动冲突的关键，并且最好把RecyclerView设置高度为wrap_content
            linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setAutoMeasureEnabled(true);

            ((SimpleItemAnimator) rvStoreList.getItemAnimator()).setSupportsChangeAnimations(false);

            // The nested adapter is created once per holder and kept across binds; bindData only
            // swaps its data and listeners.
            storeProductAdapter = new StoreProductAdapter(modeListener);

            rvStoreList.setLayoutManager(linearLayoutManager);
            rvStoreList.setAdapter(storeProductAdapter);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvStoreList.getLayoutParams();

            // The nested list is set to the full screen width in pixels; the cast requires its
            // parent in the row layout to be a LinearLayout.
            layoutParams.width = QMUIDisplayHelper.getScreenWidth(context);

            rvStoreList.setLayoutParams(layoutParams);
            rvStoreList.setNestedScrollingEnabled(false);
        }

        public void bindData(ShopCarType itemData) {
            // Types 1, 2 and 3 each pick an icon; any other type leaves whatever icon the recycled
            // holder showed before.
            switch (itemData.getType()) {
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
            tyType.setText(itemData.getName());

            int countProduct = 0;
            List<ShopCarCompany> companies = itemData.getList();
            for (ShopCarCompany shopCarCompany : companies) {
                List<ShopCarBranch> list = shopCarCompany.getList();
                for (ShopCarBranch shopCarBranch : list) {
                    countProduct += shopCarBranch.getCount();
                }
            }
            mCountProductTV.setText("共" + countProduct + "件商品");
            // The nested adapter gets this group's company list itself, so removals made in the
            // delete callback below act on the same list.
            storeProductAdapter.setNewData(itemData.getList());

            storeProductAdapter.setListener(listener);

            // The callback gets the deleted company or null and always calls delListener first.
            // With null the list is only redrawn. Otherwise the company leaves this group, and the
            // group leaves the adapter data once it has no companies. itemData is captured per
            // bind, so the callback acts on the group last bound to this holder.
            storeProductAdapter.setDelListener(shopCarCompany -> {

                delListener.onDataDel();

                if(null == shopCarCompany){
                    notifyDataSetChanged();
                }else {
                    itemData.getList().remove(shopCarCompany);
                    if (itemData.getList().size() == 0) {

                        getDataList().remove(itemData);
                    }
                    notifyDataSetChanged();
                }


            });
        }
    }

    /**
     * Tells the owner that a nested delete happened, before this adapter changes its own data and
     * redraws.
     */
    public interface RefreshDelListener {
        void onDataDel();
    }


}
