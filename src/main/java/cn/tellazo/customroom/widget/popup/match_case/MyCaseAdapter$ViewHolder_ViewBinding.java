/*
 * Connects the ViewHolder's image and status fields to views inside the row's inflated layout,
 * failing if either view is missing or of the wrong type. unbind clears both fields again and can
 * run only once per binding.
 */
package cn.tellazo.customroom.widget.popup.match_case;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;
import cn.tellazo.dklibrary.dkui.BorderImageView;

public class MyCaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCaseAdapter.ViewHolder target;

  @UiThread
  public MyCaseAdapter$ViewHolder_ViewBinding(MyCaseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", BorderImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCaseAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIma = null;
    target.mTvStatus = null;
  }
}
