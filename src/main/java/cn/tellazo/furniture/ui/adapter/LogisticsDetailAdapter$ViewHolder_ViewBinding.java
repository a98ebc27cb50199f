/*
 * Connects a LogisticsDetailAdapter.ViewHolder to the package label, the carrier text and the
 * nested product RecyclerView in its item view, and nulls those three fields on unbind. The
 * holder's constructor relies on rvStoreList being set here before it configures the list.
 */
package cn.tellazo.furniture.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class LogisticsDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsDetailAdapter.ViewHolder target;

  @UiThread
  public LogisticsDetailAdapter$ViewHolder_ViewBinding(LogisticsDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLogtisPositionTV = Utils.findRequiredViewAsType(source, R.id.logtis_position_tv, "field 'mLogtisPositionTV'", TextView.class);
    target.mLogtisNameTV = Utils.findRequiredViewAsType(source, R.id.logtis_name_tv, "field 'mLogtisNameTV'", TextView.class);
    // This must be a RecyclerView whose layout params are LinearLayout.LayoutParams, because the
    // holder casts them right after binding.
    target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field 'rvStoreList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogtisPositionTV = null;
    target.mLogtisNameTV = null;
    target.rvStoreList = null;
  }
}
