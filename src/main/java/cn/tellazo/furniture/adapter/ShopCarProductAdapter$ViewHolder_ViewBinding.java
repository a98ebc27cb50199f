/*
 * Wires the six view fields of ShopCarProductAdapter.ViewHolder to their views in a product row.
 * unbind nulls the same six fields and drops the target. After that, any further unbind fails.
 */
package cn.tellazo.furniture.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class ShopCarProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCarProductAdapter.ViewHolder target;

  @UiThread
  public ShopCarProductAdapter$ViewHolder_ViewBinding(ShopCarProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup that finds no view with the id, or a view of another type, throws immediately,
    // naming the field in the message.
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // mTypeNameTV comes from type_name_tv, so its field name and its id differ in word order.
    target.mTypeNameTV = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'mTypeNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarProductAdapter.ViewHolder target = this.target;
    // Clearing target first means a repeated unbind hits this check rather than nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImg = null;
    target.tvProductName = null;
    target.tvProductType = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.mTypeNameTV = null;
  }
}
