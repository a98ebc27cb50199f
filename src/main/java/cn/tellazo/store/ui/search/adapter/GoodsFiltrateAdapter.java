/*
 * Shows supplier logos in a filter panel and lets the user mark at most one as selected, which
 * shows a delete mark on that row. A tap first notifies an optional callback with this adapter's
 * type value and then toggles the selection, refreshing only the affected rows. getSupplierId
 * reads the selection back, and reSetLogoSrc clears it.
 */
package cn.tellazo.store.ui.search.adapter;

import android.support.annotation.IntRange;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.remote.GoodsFiltrate;
import cn.tellazo.store.R;

public class GoodsFiltrateAdapter extends BaseRecyclerAdapter<GoodsFiltrate.SupplierListBean, GoodsFiltrateAdapter.ViewHolder> {
    /**
     * Adapter position of the selected row, or -1 when none is selected.
     */
    private int select = -1;
    private final int type;
    onGoodsFiltrateAdapterCallBack callBack;

    public GoodsFiltrateAdapter(int type) {
        this.type = type;
    }

    public GoodsFiltrateAdapter setCallBack(onGoodsFiltrateAdapterCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, GoodsFiltrate.SupplierListBean bean, int position) {
        holder.bindData(bean, position);
    }

    /**
     * Returns null when nothing is selected or the stored index no longer fits the data, e.g.
     * select 4 after rebinding a list of 3 items.
     */
    public Integer getSupplierId() {
        return select >= 0 && select < mDataList.size() ? mDataList.get(select).getSupplier_id() : null;
    }

    /**
     * Clears the selection and rebinds the previously selected row so its delete mark hides;
     * returns this for chaining.
     */
    public GoodsFiltrateAdapter reSetLogoSrc() {
        int select1 = select;
        select = -1;
        notifyItemChanged(select1);
        return this;
    }

    public interface onGoodsFiltrateAdapterCallBack {
        void onCallBack(@IntRange(from = 1, to = 2) int index);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        /**
         * Field initializers run after the super constructor, so itemView is already the inflated
         * row here.
         */
        ImageView ivShopIcon = (ImageView) itemView.findViewById(R.id.iv_shop_icon);
        View ivDelete = itemView.findViewById(R.id.iv_delete);

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_rv_goodsfilrtrate, parent, false));
        }

        public void bindData(GoodsFiltrate.SupplierListBean bean, int position) {
            PicUtil.setNormalPhoto(ivShopIcon, bean.getLogo_src(), R.mipmap.ic_good_holder);

            if (position == select) {
                ivDelete.setVisibility(View.VISIBLE);
            } else ivDelete.setVisibility(View.GONE);
            // position is captured at bind time. Example: with select 2, tapping row 5 sets select
            // to 5 and rebinds rows 2 and 5, which hides the mark on 2 and shows it on 5.
            itemView.setOnClickListener(v -> {
                int lastSelect = select;
                // The callback fires before select changes, so a getSupplierId call inside it
                // still sees the old selection.
                if (callBack != null) callBack.onCallBack(type);

                if (select == position) {
                    // tapping the selected item clears the selection
                    select = -1;
                    notifyItemChanged(lastSelect);
                } else {
                    select = position;
                    notifyItemChanged(lastSelect);
                    notifyItemChanged(select);

                }
            });
        }
    }
}
