/*
 * Wires the four view fields of a ShopCarAdapter.ViewHolder, including the nested RecyclerView, to
 * child views of its row layout and clears them again. The constructor finds each view by id in
 * the source view and casts it to the expected type, and ButterKnife fails if one is absent.
 * unbind nulls the same fields.
 */
package cn.tellazo.furniture.ui.adapter.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class ShopCarAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ShopCarAdapter.ViewHolder target;

    @UiThread
    public ShopCarAdapter$ViewHolder_ViewBinding(ShopCarAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        target.tyType = Utils.findRequiredViewAsType(source, R.id.ty_type, "field 'tyType'", TextView.class);
        target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field 'rvStoreList'", RecyclerView.class);
        target.mCountProductTV = Utils.findRequiredViewAsType(source, R.id.count_product_tv, "field 'mCountProductTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopCarAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivType = null;
        target.tyType = null;
        target.rvStoreList = null;
        target.mCountProductTV = null;
    }
}
