/*
 * Binds the five TextView fields of a NoticeAdapter.ViewHolder to views found by id in its row,
 * and unbind nulls them again. Each instance may be unbound only once.
 */
package cn.tellazo.social.ui.customization_msg.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

public class NoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeAdapter.ViewHolder target;

  @UiThread
  public NoticeAdapter$ViewHolder_ViewBinding(NoticeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent from the row or refers to a view
    // that is not a TextView.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws instead of silently running twice.
    this.target = null;

    target.mTvTime = null;
    target.mTvTitle = null;
    target.mTvNum = null;
    target.mTvContent = null;
    target.mTvDes = null;
  }
}
