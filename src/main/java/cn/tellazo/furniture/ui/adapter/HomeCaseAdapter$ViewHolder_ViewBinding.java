/*
 * Wires the five view fields of a HomeCaseAdapter.ViewHolder (picture, title, avatar, user name
 * and view count) to the item view, and nulls them on unbind. unbind clears target first, so
 * calling it twice throws IllegalStateException.
 */
package cn.tellazo.furniture.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class HomeCaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeCaseAdapter.ViewHolder target;

  @UiThread
  public HomeCaseAdapter$ViewHolder_ViewBinding(HomeCaseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is by id under source and checks the type. Both iv_pic and iv_avatar must be
    // ImageViews in item_rv_homecase.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvWatchcount = Utils.findRequiredViewAsType(source, R.id.tv_watchcount, "field 'mTvWatchcount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCaseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, the null check above rejects a repeated unbind.
    this.target = null;

    target.mIvPic = null;
    target.mTvTitle = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvWatchcount = null;
  }
}
