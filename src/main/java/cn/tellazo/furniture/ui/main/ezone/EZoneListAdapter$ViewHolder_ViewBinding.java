/*
 * Binds the three row views of an EZoneListAdapter.ViewHolder by id from its item view, and clears
 * them again on unbind.
 */
package cn.tellazo.furniture.ui.main.ezone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class EZoneListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EZoneListAdapter.ViewHolder target;

  @UiThread
  public EZoneListAdapter$ViewHolder_ViewBinding(EZoneListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, if the layout lacks that id or holds a
    // different view type there.
    target.mTvCaseTime = Utils.findRequiredViewAsType(source, R.id.tv_case_time, "field 'mTvCaseTime'", TextView.class);
    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EZoneListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call drops the holder reference before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCaseTime = null;
    target.mIvIma = null;
    target.mTvTitle = null;
  }
}
