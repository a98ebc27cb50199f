/*
 * Renders shopping-cart groups, one row per ShopCarCompany. Each row has a supplier-name header
 * and a nested SlideRecyclerView of that group's products, driven by its own
 * ShopCarProductAdapter. The mode listener is given to every nested adapter when it is created.
 * The params listener is copied into the nested adapter on each bind, so setListener should be
 * called before rows bind. Deleting the last product of a group drops the whole group from the
 * outer list and redraws it.
 */
package cn.tellazo.furniture.ui.adapter.shop;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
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
import cn.tellazo.dklibrary.pojo.shop.ShopCarCompany;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.widget.SlideRecyclerView;

/**
 * 企业的商品列表Adapter
 */
public class StoreProductAdapter extends BaseRecyclerAdapter<ShopCarCompany, StoreProductAdapter.ViewHolder> {

    private ShopCarProductAdapter.RefreshProductParamsListener listener;
    private RefreshDelListener delListener;
    /**
     * Passed to each row's nested ShopCarProductAdapter when the holder is built.
     */
    private ShopCarProductAdapter.ModeListener modeListener;

    public StoreProductAdapter(ShopCarProductAdapter.ModeListener modeListener) {
        this.modeListener = modeListener;
    }

    public void setListener(ShopCarProductAdapter.RefreshProductParamsListener listener) {
        this.listener = listener;
    }

    public void setDelListener(RefreshDelListener delListener) {
        this.delListener = delListener;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int dataType) {
        // Inflating with a null parent means the layout root's own layout_ attributes are not
        // applied.
        return new ViewHolder(inflater.inflate(R.layout.adapter_branch_product, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ShopCarCompany item, int position) {
        holder.bindData(item);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.rv_goods_list)
        SlideRecyclerView rvGoodsList;
        @BindView(R.id.item_ll)
        LinearLayout mItemLL;
        //支店产品的LayoutManager
        private LinearLayoutManager linearLayoutManager;
        //支店产品列表的适配器
        private ShopCarProductAdapter shopCarProductAdapter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            linearLayoutManager = new LinearLayoutManager(context);
            //设置自适应高度
            linearLayoutManager.setAutoMeasureEnabled(true);
            // The width is the screen width minus 76dp; for example, on a 1080px screen where 76dp
            // converts to 228px, it is 852px. The same params object fetched from rvGoodsList is
            // then set on mItemLL, so both views share it.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvGoodsList.getLayoutParams();
            layoutParams.width = QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dp2px(context, 76);
            mItemLL.setLayoutParams(layoutParams);
            ((SimpleItemAnimator) rvGoodsList.getItemAnimator()).setSupportsChangeAnimations(false);

            shopCarProductAdapter = new ShopCarProductAdapter(modeListener);
            rvGoodsList.setLayoutManager(linearLayoutManager);
            rvGoodsList.setAdapter(shopCarProductAdapter);

            rvGoodsList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    // 2px above and below each product row, giving 4px between neighbours.
                    outRect.top = 2;
                    outRect.bottom = 2;
                }
            });

        }


        public void bindData(ShopCarCompany item) {

            // A null or empty supplier name hides the header entirely rather than showing a blank
            // line.
            if (TextUtils.isEmpty(item.getSupplier_name())) {
                tvShopName.setVisibility(View.GONE);
            } else {
                tvShopName.setVisibility(View.VISIBLE);
                tvShopName.setText(item.getSupplier_name());
            }

            shopCarProductAdapter.setNewData(item.getList());

            // Copied on every bind, so a listener set after a row was bound only reaches that row
            // when it binds again.
            shopCarProductAdapter.setListener(listener);

            // The lambda captures this bind's item, so each deletion edits the group currently
            // shown by this holder.
            shopCarProductAdapter.setDelListener(branch ->
            {
                item.getList().remove(branch);
                // When the last product goes, the group is removed and passed to delListener, and
                // the whole outer list redraws. Otherwise delListener gets null, which marks a
                // product-only deletion.
                if (item.getList().size() == 0) {
                    getOuter().getDataList().remove(item);
                    getOuter().delListener.refreshDel(item);
                    getOuter().notifyDataSetChanged();
                } else {
                    getOuter().delListener.refreshDel(null);
                }

            });
        }

        private StoreProductAdapter getOuter() {
            return StoreProductAdapter.this;
        }

    }


    /**
     * Called after a product is deleted, with the emptied group that was removed, or null if the
     * group still has products.
     */
    public interface RefreshDelListener {
        void refreshDel(ShopCarCompany item);
    }
}
