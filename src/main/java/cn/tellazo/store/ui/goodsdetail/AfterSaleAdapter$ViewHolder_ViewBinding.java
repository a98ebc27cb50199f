/*
 * Fills AfterSaleAdapter's view-holder image field mIvMark from iv_mark in the item root and
 * clears it on unbind. The holder's text fields are not bound here.
 */
package cn.tellazo.store.ui.goodsdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class AfterSaleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AfterSaleAdapter.ViewHolder target;

  @UiThread
  public AfterSaleAdapter$ViewHolder_ViewBinding(AfterSaleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'mIvMark'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleAdapter.ViewHolder target = this.target;
    // Nulling target before clearing the field makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMark = null;
  }
}
