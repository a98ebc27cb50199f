/*
 * Connects a tracking-step row's title and time TextViews to the fields of its ViewHolder. unbind
 * nulls both fields and clears the target, so a second unbind throws IllegalStateException.
 */
package cn.tellazo.social.ui.distribution_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

public class DistributionDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DistributionDetailAdapter.ViewHolder target;

  @UiThread
  public DistributionDetailAdapter$ViewHolder_ViewBinding(DistributionDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A row layout lacking either id, or holding a view of another type, makes this constructor
    // throw.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
  }
}
