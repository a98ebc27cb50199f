/*
 * Puts the required ImageView with id iv_appreciate into a pic-adapter ViewHolder's ivPic field,
 * and unbind clears that field once, throwing if it is called a second time.
 */
package cn.tellazo.store.ui.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class EvaluateItemPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluateItemPicAdapter.ViewHolder target;

  @UiThread
  public EvaluateItemPicAdapter$ViewHolder_ViewBinding(EvaluateItemPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_appreciate, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateItemPicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
  }
}
