/*
 * Wires a HorizontalTraceAdapter.ViewHolder to its four views. The title text and status image are
 * looked up by id and type-checked, while the two line views are taken as plain Views. unbind
 * nulls all four fields and the target, so a repeated call throws IllegalStateException instead of
 * clearing again.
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

public class HorizontalTraceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HorizontalTraceAdapter.ViewHolder target;

  @UiThread
  public HorizontalTraceAdapter$ViewHolder_ViewBinding(HorizontalTraceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // The connector lines need no cast, so findRequiredView only checks that they exist.
    target.leftLine = Utils.findRequiredView(source, R.id.left_line, "field 'leftLine'");
    target.rightLine = Utils.findRequiredView(source, R.id.right_line, "field 'rightLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalTraceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivStatus = null;
    target.leftLine = null;
    target.rightLine = null;
  }
}
