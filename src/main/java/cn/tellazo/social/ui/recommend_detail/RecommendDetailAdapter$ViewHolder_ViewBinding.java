/*
 * Binds the item holder's image view by id when constructed and clears it on unbind. A second
 * unbind throws, because the first call nulls the target reference.
 */
package cn.tellazo.social.ui.recommend_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

public class RecommendDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendDetailAdapter.ViewHolder target;

  @UiThread
  public RecommendDetailAdapter$ViewHolder_ViewBinding(RecommendDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found is not an ImageView.
    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIma = null;
  }
}
