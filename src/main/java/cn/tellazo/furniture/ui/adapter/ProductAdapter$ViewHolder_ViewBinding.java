/*
 * Wires the five view fields of a ProductAdapter.ViewHolder to child views of its row layout and
 * clears them again. The constructor finds each view by id inside the given source view and casts
 * it to the expected widget type, and ButterKnife fails there if a view is absent. unbind nulls
 * the same five fields.
 */
package cn.tellazo.furniture.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class ProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProductAdapter.ViewHolder target;

    @UiThread
    public ProductAdapter$ViewHolder_ViewBinding(ProductAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
        target.mTypeNameTV = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'mTypeNameTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding object can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivProductImg = null;
        target.tvProductName = null;
        target.tvNum = null;
        target.tvProductType = null;
        target.mTypeNameTV = null;
    }
}
