/*
 * Finds the BorderImageView2 iv_ima, the TextView tv_title and the LinearLayout ll in the item
 * view and assigns them to the matching ZHDoorAdapter.ViewHolder fields. Each lookup fails if the
 * view is missing or of another type. unbind nulls the three fields and the target, and calling it
 * again throws IllegalStateException.
 */
package cn.tellazo.customroom.widget.popup.modules;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.widget.BorderImageView2;

public class ZHDoorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZHDoorAdapter.ViewHolder target;

  @UiThread
  public ZHDoorAdapter$ViewHolder_ViewBinding(ZHDoorAdapter.ViewHolder target, View source) {
    this.target = target;

    // Whichever layout ZHDoorAdapter inflates must contain all three ids.
    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", BorderImageView2.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZHDoorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIma = null;
    target.mTvTitle = null;
    target.ll = null;
  }
}
