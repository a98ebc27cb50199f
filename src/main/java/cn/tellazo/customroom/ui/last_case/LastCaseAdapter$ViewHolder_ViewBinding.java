/*
 * Fills a list row holder's image field and two text fields from the inflated item view by id, and
 * unbind sets them back to null. findRequiredViewAsType fails when an id is absent or the view has
 * another type, so the item layout must contain all three views.
 */
package cn.tellazo.customroom.ui.last_case;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

public class LastCaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LastCaseAdapter.ViewHolder target;

  @UiThread
  public LastCaseAdapter$ViewHolder_ViewBinding(LastCaseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LastCaseAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw IllegalStateException
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIma = null;
    target.mTvTitle = null;
    target.mTvTime = null;
  }
}
