/*
 * Wires ShopCarAdapter.ViewHolder's three view fields to the views with matching ids inside the
 * row view, and clears them again on unbind.
 */
package cn.tellazo.furniture.adapter;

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

    // Each lookup throws at once if the id is missing from the row layout or the view is not of
    // the requested type, so a layout edit fails here rather than later with a null field.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tyType = Utils.findRequiredViewAsType(source, R.id.ty_type, "field 'tyType'", TextView.class);
    target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field 'rvStoreList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tyType = null;
    target.rvStoreList = null;
  }
}
