/*
 * Finds the three views of an OrderDetailAdapter row by id and stores them in the holder's fields,
 * then clears them again on unbind. The constructor runs once per holder, before any bind, and
 * unbind may run only once after that.
 */
package cn.tellazo.furniture.adapter.orderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class OrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailAdapter.ViewHolder target;

  @UiThread
  public OrderDetailAdapter$ViewHolder_ViewBinding(
      OrderDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not of the given
    // class, and the quoted field name appears in that error.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tyType = Utils.findRequiredViewAsType(source, R.id.ty_type, "field 'tyType'", TextView.class);
    target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field 'rvStoreList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tyType = null;
    target.rvStoreList = null;
  }
}
