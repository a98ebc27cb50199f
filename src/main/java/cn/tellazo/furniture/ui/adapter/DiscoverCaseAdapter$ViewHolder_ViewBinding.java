/*
 * Connects a DiscoverCaseAdapter.ViewHolder's four view fields to the children of its item view,
 * and clears them again on unbind. The constructor looks up each id under source and checks its
 * type; unbind nulls the fields once, so a second call throws.
 */
package cn.tellazo.furniture.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.RoundRectImageView;
import cn.tellazo.furniture.R;

public class DiscoverCaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. The first unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private DiscoverCaseAdapter.ViewHolder target;

  @UiThread
  public DiscoverCaseAdapter$ViewHolder_ViewBinding(DiscoverCaseAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent under source or
    // the view has another type. Any layout change to discover_item_rv_home_case must keep these
    // ids and types.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", RoundRectImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvWatchcount = Utils.findRequiredViewAsType(source, R.id.tv_watchcount, "field 'mTvWatchcount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverCaseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any later unbind fail the null check above.
    this.target = null;

    target.mIvPic = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvWatchcount = null;
  }
}
