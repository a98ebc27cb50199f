/*
 * Fills the five view fields of ProjectAdapter.ViewHolder1 from the item layout when constructed,
 * and unbind clears them again.
 */
package cn.tellazo.demand.ui.project_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import cn.tellazo.dklibrary.dkui.DkUserImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

/**
 * Binds ProjectAdapter.ViewHolder1's view fields from the inflated layout.
 */
public class ProjectAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private ProjectAdapter.ViewHolder1 target;

  @UiThread
  public ProjectAdapter$ViewHolder1_ViewBinding(final ProjectAdapter.ViewHolder1 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view is not of the given type, so a layout change shows up when the holder is bound.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", DkUserImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvIsDesinger = Utils.findRequiredViewAsType(source, R.id.iv_is_desinger, "field 'mIvIsDesinger'", ImageView.class);
    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectAdapter.ViewHolder1 target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mIvIsDesinger = null;
    target.mIvIma = null;
  }
}
