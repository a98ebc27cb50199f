/*
 * Binds the text and image views of a StyleAndMaterialAdapter item holder by id, and clears them
 * again on unbind. Butter Knife's required-view lookup fails if either id is missing from the
 * source view or has another type, and the quoted field name is used only in that error.
 */
package cn.tellazo.demand.ui.filtrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

public class StyleAndMaterialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StyleAndMaterialAdapter.ViewHolder target;

  @UiThread
  public StyleAndMaterialAdapter$ViewHolder_ViewBinding(StyleAndMaterialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StyleAndMaterialAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvIma = null;
  }
}
