/*
 * Connects a partner cell's ImageView to its holder and releases it: the constructor fills mIma
 * from the item view, and unbind clears it.
 */
package cn.tellazo.user.ui.personalinfo.setting.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class PartnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartnerAdapter.ViewHolder target;

  @UiThread
  public PartnerAdapter$ViewHolder_ViewBinding(PartnerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIma = Utils.findRequiredViewAsType(source, R.id.ima, "field 'mIma'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one nulled target, so each binding is released
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIma = null;
  }
}
