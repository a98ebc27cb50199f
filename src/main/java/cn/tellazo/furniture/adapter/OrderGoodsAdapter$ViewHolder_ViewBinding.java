/*
 * Connects an OrderGoodsAdapter.ViewHolder to the seven views of a goods row: product image, name,
 * type, price, paid price, count and room label. Each view is looked up by id in the source view
 * and cast to its declared type. A missing or mismatched view fails at once, with the field name
 * in the message. unbind clears all seven fields and drops the target, so the holder no longer
 * points at the views.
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

public class OrderGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderGoodsAdapter.ViewHolder target;

  @UiThread
  public OrderGoodsAdapter$ViewHolder_ViewBinding(OrderGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.mTypeNameTV = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'mTypeNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later call hit the check above and throw
    // IllegalStateException.
    this.target = null;

    target.ivProductImg = null;
    target.tvProductName = null;
    target.tvProductType = null;
    target.tvPrice = null;
    target.tvPayPrice = null;
    target.tvNum = null;
    target.mTypeNameTV = null;
  }
}
