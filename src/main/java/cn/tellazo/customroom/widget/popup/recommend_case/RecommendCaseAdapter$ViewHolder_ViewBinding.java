/*
 * Connects the item holder's image field to its view: the constructor looks up the required view
 * by id and casts it, and unbind clears the field once.
 */
package cn.tellazo.customroom.widget.popup.recommend_case;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;
import cn.tellazo.dklibrary.dkui.BorderImageView;

public class RecommendCaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendCaseAdapter.ViewHolder target;

  @UiThread
  public RecommendCaseAdapter$ViewHolder_ViewBinding(RecommendCaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", BorderImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendCaseAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIma = null;
  }
}
