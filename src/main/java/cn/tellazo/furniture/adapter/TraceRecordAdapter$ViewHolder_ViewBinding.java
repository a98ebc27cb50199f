/*
 * Wires TraceRecordAdapter.ViewHolder's status icon, bottom connector line and three text views to
 * their ids in a trace row. unbind clears those five fields. A second unbind call throws.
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

public class TraceRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TraceRecordAdapter.ViewHolder target;

  @UiThread
  public TraceRecordAdapter$ViewHolder_ViewBinding(TraceRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // bottomLine is looked up as a plain View with no type check, since it is only shown or
    // hidden.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.tvTraceStatus = Utils.findRequiredViewAsType(source, R.id.tv_trace_status, "field 'tvTraceStatus'", TextView.class);
    target.tvTraceDesc = Utils.findRequiredViewAsType(source, R.id.tv_trace_desc, "field 'tvTraceDesc'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceRecordAdapter.ViewHolder target = this.target;
    // target is checked before being cleared, so only the first unbind call gets past this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.bottomLine = null;
    target.tvTraceStatus = null;
    target.tvTraceDesc = null;
    target.tvTime = null;
  }
}
