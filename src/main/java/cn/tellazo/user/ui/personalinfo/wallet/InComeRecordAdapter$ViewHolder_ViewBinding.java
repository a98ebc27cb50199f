/*
 * Binds the type-name and value TextViews of an income row to InComeRecordAdapter.ViewHolder and
 * nulls them on unbind. The constructor does the lookups once, and unbind can be called only once.
 */
package cn.tellazo.user.ui.personalinfo.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class InComeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws IllegalStateException.
   */
  private InComeRecordAdapter.ViewHolder target;

  @UiThread
  public InComeRecordAdapter$ViewHolder_ViewBinding(InComeRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at once if the row has no tv_type_name view or if that view is not a TextView.
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTvTypeName'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComeRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTypeName = null;
    target.mTvValue = null;
  }
}
