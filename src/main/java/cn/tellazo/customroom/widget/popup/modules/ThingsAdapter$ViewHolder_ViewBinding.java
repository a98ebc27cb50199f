/*
 * Looks up the ImageView with id iv_ima in the item view and stores it in
 * ThingsAdapter.ViewHolder.mIvIma, failing if it is missing or of another type. unbind clears that
 * field and the target, and a second unbind throws.
 */
package cn.tellazo.customroom.widget.popup.modules;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

public class ThingsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ThingsAdapter.ViewHolder target;

  @UiThread
  public ThingsAdapter$ViewHolder_ViewBinding(ThingsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThingsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIma = null;
  }
}
