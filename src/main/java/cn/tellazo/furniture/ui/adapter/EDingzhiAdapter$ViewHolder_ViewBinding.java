/*
 * Attaches the ImageView and the name TextView of an EDingzhiAdapter.ViewHolder to views in its
 * item layout, and detaches them on unbind. A second unbind throws because target is already null.
 */
package cn.tellazo.furniture.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class EDingzhiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EDingzhiAdapter.ViewHolder target;

  @UiThread
  public EDingzhiAdapter$ViewHolder_ViewBinding(EDingzhiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in item_edingzhi_fun with these types, or the lookup throws naming the
    // field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_customizing, "field 'imageView'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_customizing_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EDingzhiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.mTvName = null;
  }
}
