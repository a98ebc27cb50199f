/*
 * Fills the title, time and image fields of ProjectAdapter.ViewHolder2 from the item layout and
 * clears them on unbind.
 */
package cn.tellazo.demand.ui.project_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

/**
 * Binds ProjectAdapter.ViewHolder2's view fields from the inflated layout.
 */
public class ProjectAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private ProjectAdapter.ViewHolder2 target;

  @UiThread
  public ProjectAdapter$ViewHolder2_ViewBinding(final ProjectAdapter.ViewHolder2 target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing or holds another view type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectAdapter.ViewHolder2 target = this.target;
    // Clearing target first makes any later unbind throw, so bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mIvIma = null;
  }
}
