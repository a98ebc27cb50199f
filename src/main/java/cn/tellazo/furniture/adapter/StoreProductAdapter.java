/*
 * Shows each store in a cart group with its name, a nested list of its products and an editable
 * remark. A holder builds its own ShopCarProductAdapter once, and each bind passes it the store's
 * product list. Text typed into the remark box is written back to the ShopCarStoreBean at the
 * bound position, so the remark lives in the data list rather than in the recycled view.
 */
package cn.tellazo.furniture.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.dklibrary.pojo.yjzporder.ShopCarStoreBean;
import cn.tellazo.furniture.R;

public class StoreProductAdapter extends BaseRecyclerAdapter<ShopCarStoreBean, StoreProductAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.adapter_store_product, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, ShopCarStoreBean bean, int position) {
        // The position is passed on because the remark watcher needs it to find the bean to
        // update.
        viewHolder.bindData(bean,position);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.rv_goods_list)
        RecyclerView rvGoodsList;
        @BindView(R.id.et_remark)
        EditText etRemark;

        private ShopCarProductAdapter shopCarProductAdapter;
        private LinearLayoutManager linearLayoutManager;
        // Watcher added by the last bind, removed again when the holder is rebound
        private TextWatcher remarkWatcher;


        /**
         * Layout manager, nested adapter and width are set once per holder; binds only change data
         * and the remark watcher.
         */
        public ViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);

            linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setAutoMeasureEnabled(true);
            shopCarProductAdapter = new ShopCarProductAdapter();

            rvGoodsList.setLayoutManager(linearLayoutManager);
            rvGoodsList.setAdapter(shopCarProductAdapter);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvGoodsList.getLayoutParams();
            // The goods list width is the screen width less 90dp, for example about 810px on a
            // 1080px screen at density 3. The cast needs the list's parent to be a LinearLayout.
            params.width = QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dp2px(context, 90);
            rvGoodsList.setLayoutParams(params);

        }

        /**
         * The order matters: the old watcher comes off, then the stored remark goes in, then a new
         * watcher goes on.
         */
        public void bindData(ShopCarStoreBean bean, int position) {

            tvShopName.setText(bean.getSupplier_name());

            shopCarProductAdapter.setNewData(bean.getList());

            // Removing the previous watcher before setText keeps the text change below from being
            // written into the bean the holder showed before.
            if (remarkWatcher != null) {
                etRemark.removeTextChangedListener(remarkWatcher);
            }

            // Restoring the remark from the bean brings back what the user typed when the row
            // scrolls back into view.
            etRemark.setText(bean.getUserRemark());

            // The new watcher captures this bind's position, so edits go to the bean that was
            // bound at that index.
            remarkWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Logger.e("留言", etRemark.getText().toString() + "position=" + position);

                    // Each keystroke replaces the bean's remark with the whole current text, so
                    // the bean always holds the latest full remark.
                    mDataList.get(position).setUserRemark(etRemark.getText().toString());

                }
            };
            etRemark.addTextChangedListener(remarkWatcher);

        }

    }
}
