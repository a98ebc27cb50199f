/*
 * Connects an AfterSalePhotoAdapter.ViewHolder to its image view. The constructor looks up the
 * required iv_pic view in the source and assigns it to ivPic, failing if it is missing or of
 * another type. unbind clears that reference.
 */
package cn.tellazo.furniture.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.RoundRectImageView;
import cn.tellazo.furniture.R;

public class AfterSalePhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AfterSalePhotoAdapter.ViewHolder target;

  @UiThread
  public AfterSalePhotoAdapter$ViewHolder_ViewBinding(AfterSalePhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundRectImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSalePhotoAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
  }
}
