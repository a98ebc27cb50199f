/*
 * Fills the seven view fields of a DistributionAdapter2 row holder from the inflated row, and
 * nulls them on unbind. Every lookup is required, so a row layout that lacks one of these ids, or
 * uses another view type for it, fails when the holder is built. unbind clears the stored target
 * first and throws if it is called a second time.
 */
package cn.tellazo.social.ui.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

public class DistributionAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private DistributionAdapter2.ViewHolder target;

  @UiThread
  public DistributionAdapter2$ViewHolder_ViewBinding(DistributionAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order. The first missing or mistyped view throws, and the fields after
    // it stay unset.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'mTvLogo'", TextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionAdapter2.ViewHolder target = this.target;
    // A null target means unbind already ran, so the binding refuses to clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every view field of the holder is null, so bindData must not run on it
    // again.
    target.mTvTime = null;
    target.mTvState = null;
    target.mTvLogo = null;
    target.mIvLogo = null;
    target.mIvIma = null;
    target.mTvTitle = null;
    target.mTvOrder = null;
  }
}
