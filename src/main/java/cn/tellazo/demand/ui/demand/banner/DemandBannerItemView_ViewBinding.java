/*
 * Finds DemandBannerItemView's picture, title and price views in a given source view and stores
 * them in the target's fields. unbind clears those fields and the stored target, so a second
 * unbind throws.
 */
package cn.tellazo.demand.ui.demand.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

/**
 * Binds DemandBannerItemView's view fields from the inflated layout.
 */
public class DemandBannerItemView_ViewBinding implements Unbinder {
  private DemandBannerItemView target;

  @UiThread
  public DemandBannerItemView_ViewBinding(final DemandBannerItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, so
    // the layout must contain all three ids with these view classes.
    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandBannerItemView target = this.target;
    // A second unbind fails here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the object cannot be unbound twice.
    this.target = null;

    target.mIvIma = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
  }
}
