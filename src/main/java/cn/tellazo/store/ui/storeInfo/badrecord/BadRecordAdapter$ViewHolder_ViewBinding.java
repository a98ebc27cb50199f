/*
 * Fills the three TextView fields of a BadRecordAdapter row holder from the row view and nulls
 * them on unbind. There is only a two-argument constructor because a holder has no window; the row
 * view comes from ButterKnife.bind(this, itemView) in the holder's constructor.
 */
package cn.tellazo.store.ui.storeInfo.badrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class BadRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BadRecordAdapter.ViewHolder target;

  @UiThread
  public BadRecordAdapter$ViewHolder_ViewBinding(BadRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from item_rv_badrecord or the view is not a
    // TextView, so a layout change breaks row creation at once.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat unbind fail on the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
