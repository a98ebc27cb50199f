/*
 * Connects the four TextView fields of a JoinUsAdapter row holder to their views by id, and clears
 * them again. The constructor looks up each view under the given source, and the lookup fails if a
 * view is missing or has another type.
 */
package cn.tellazo.user.ui.personalinfo.setting.join_us;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class JoinUsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JoinUsAdapter.ViewHolder target;

  @UiThread
  public JoinUsAdapter$ViewHolder_ViewBinding(JoinUsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'mTvSalary'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinUsAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because target is set to null just below, before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSalary = null;
    target.mTvTitle = null;
    target.mTvSubtitle = null;
    target.mTvTime = null;
  }
}
