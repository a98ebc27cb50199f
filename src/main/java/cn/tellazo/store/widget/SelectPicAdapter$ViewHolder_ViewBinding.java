/*
 * Binds the picture-row holder: the constructor finds three required views by id in the row view
 * and writes them into the holder's fields, and unbind sets those fields back to null so the
 * holder is released once.
 */
package cn.tellazo.store.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

import com.zhy.autolayout.AutoLinearLayout;

public class SelectPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectPicAdapter.ViewHolder target;

  @UiThread
  public SelectPicAdapter$ViewHolder_ViewBinding(SelectPicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", AutoLinearLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPicAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared by the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.llPic = null;
    target.ivDelete = null;
  }
}
