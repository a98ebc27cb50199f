/*
 * Binds the three TextViews of the shared cash-record row to InComeDetailRecordAdapter.ViewHolder
 * and releases them on unbind. The ids and field names match the CashRecordAdapter binding,
 * because both holders inflate the same row layout.
 */
package cn.tellazo.user.ui.personalinfo.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class InComeDetailRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException instead of clearing the
   * fields again.
   */
  private InComeDetailRecordAdapter.ViewHolder target;

  @UiThread
  public InComeDetailRecordAdapter$ViewHolder_ViewBinding(InComeDetailRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails at once, with the
    // field named in the message.
    target.tvAuditState = Utils.findRequiredViewAsType(source, R.id.tv_audit_state, "field 'tvAuditState'", TextView.class);
    target.tvTimeCashrecord = Utils.findRequiredViewAsType(source, R.id.tv_time_cashrecord, "field 'tvTimeCashrecord'", TextView.class);
    target.tvCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'tvCashMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComeDetailRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuditState = null;
    target.tvTimeCashrecord = null;
    target.tvCashMoney = null;
  }
}
