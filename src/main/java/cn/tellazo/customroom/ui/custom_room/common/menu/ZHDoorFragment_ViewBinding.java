/*
 * Binds ZHDoorFragment's five view fields from the inflated layout after the base binding has set
 * its own fields, and on unbind clears them before passing control to the base unbind. Each lookup
 * is required, so a missing view or a view of the wrong type throws while binding.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

import com.zhy.autolayout.AutoRelativeLayout;

public class ZHDoorFragment_ViewBinding extends BaseMenuFragment_ViewBinding {
  private ZHDoorFragment target;

  @UiThread
  public ZHDoorFragment_ViewBinding(ZHDoorFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'mRl2'", AutoRelativeLayout.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", AutoRelativeLayout.class);
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
    target.mProgressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'mProgressBar2'", ProgressBar.class);
    target.mTvRetry2 = Utils.findRequiredViewAsType(source, R.id.tv_retry2, "field 'mTvRetry2'", TextView.class);
  }

  @Override
  public void unbind() {
    ZHDoorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a second unbind call hits the check above and
    // throws IllegalStateException.
    this.target = null;

    target.mRl2 = null;
    target.mRl = null;
    target.mRv2 = null;
    target.mProgressBar2 = null;
    target.mTvRetry2 = null;

    super.unbind();
  }
}
