/*
 * Stores one recycler row's photo view and delete icon into the holder's fields; unbind nulls both
 * and throws if called twice.
 */
package cn.tellazo.dklibrary.check_photo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkui.BorderImageView;

public class UpPhotoesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UpPhotoesAdapter.ViewHolder target;

  @UiThread
  public UpPhotoesAdapter$ViewHolder_ViewBinding(UpPhotoesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type.
    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", BorderImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpPhotoesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call hits the check above.
    this.target = null;

    target.mIvIma = null;
    target.mIvDelete = null;
  }
}
