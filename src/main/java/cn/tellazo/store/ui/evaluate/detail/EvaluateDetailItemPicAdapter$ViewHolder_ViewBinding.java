/*
 * Fills the pic adapter's view-holder image field from the item root and clears it on unbind.
 */
package cn.tellazo.store.ui.evaluate.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class EvaluateDetailItemPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluateDetailItemPicAdapter.ViewHolder target;

  @UiThread
  public EvaluateDetailItemPicAdapter$ViewHolder_ViewBinding(EvaluateDetailItemPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field and the id differ: ivPic is filled from iv_appreciate. The lookup fails if the
    // item layout lacks that id.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_appreciate, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateDetailItemPicAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
  }
}
