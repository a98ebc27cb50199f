/*
 * Connects a MsgPhotoAdapter.ViewHolder to the image view inside an item view and clears that
 * reference on unbind.
 */
package cn.tellazo.social.ui.personal_letter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

public class MsgPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgPhotoAdapter.ViewHolder target;

  @UiThread
  public MsgPhotoAdapter$ViewHolder_ViewBinding(MsgPhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming mIvIma if the id is missing or the view is not an ImageView.
    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgPhotoAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIma = null;
  }
}
