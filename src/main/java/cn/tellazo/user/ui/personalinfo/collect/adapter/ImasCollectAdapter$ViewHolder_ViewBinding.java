/*
 * Fills the single image field of an ImasCollectAdapter.ViewHolder from its item view, and clears
 * it again in unbind, which throws if called a second time.
 */
package cn.tellazo.user.ui.personalinfo.collect.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.BorderImageView;
import cn.tellazo.user.R;

public class ImasCollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImasCollectAdapter.ViewHolder target;

  /**
   * Runs from ButterKnife.bind in the holder's constructor; a layout without iv_ima fails at that
   * point.
   */
  @UiThread
  public ImasCollectAdapter$ViewHolder_ViewBinding(ImasCollectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", BorderImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImasCollectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIma = null;
  }
}
