/*
 * Fills the two image fields of an upload-photo row holder from its row view, and clears them
 * again on unbind. The holder reference is dropped first, so a second unbind call throws instead
 * of running twice.
 */
package cn.tellazo.furniture.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class UploadPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadPhotoAdapter.ViewHolder target;

  @UiThread
  public UploadPhotoAdapter$ViewHolder_ViewBinding(UploadPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is absent from the row or has another view type; the quoted text names
    // the field in that error.
    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIma = null;
    target.mIvDelete = null;
  }
}
