/*
 * Wires the five view fields of TypeGoodsAdapter.ViewHolder to views in an order-type row: the
 * clickable container, the type icon and title, the shop name and the goods list. unbind clears
 * them all. It throws if called again.
 */
package cn.tellazo.furniture.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class TypeGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeGoodsAdapter.ViewHolder target;

  @UiThread
  public TypeGoodsAdapter$ViewHolder_ViewBinding(TypeGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, with the field named in the message.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tyType = Utils.findRequiredViewAsType(source, R.id.ty_type, "field 'tyType'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeGoodsAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes any second unbind end in this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.ivType = null;
    target.tyType = null;
    target.tvShopName = null;
    target.rvGoodsList = null;
  }
}
