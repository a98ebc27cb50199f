/*
 * Wires the three views of an adapter row into its ViewHolder fields and clears them again. The
 * constructor looks each view up by id under the given root and casts it to the field's type.
 * unbind nulls the fields so the holder no longer references the views, and it works only once per
 * binding.
 */
package cn.tellazo.demand.ui.accept_complete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;
import cn.tellazo.dklibrary.dkui.DkUserImageView;

public class AcceptCommonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AcceptCommonAdapter.ViewHolder target;

  @UiThread
  public AcceptCommonAdapter$ViewHolder_ViewBinding(AcceptCommonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view has another type, so the row layout must contain all three ids.
    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", DkUserImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptCommonAdapter.ViewHolder target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIma = null;
    target.mIvHead = null;
    target.mTvName = null;
  }
}
