/*
 * Copies the three TextViews of a cash-record row into the CashRecordAdapter.ViewHolder fields,
 * then clears them again on unbind. The constructor fills the holder once. unbind may run only
 * once, because it nulls its own target reference before clearing the fields.
 */
package cn.tellazo.user.ui.personalinfo.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class CashRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  private CashRecordAdapter.ViewHolder target;

  @UiThread
  public CashRecordAdapter$ViewHolder_ViewBinding(CashRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Looks each view up by id in the inflated row. A missing id, or a view that is not a
    // TextView, fails here with the field named in the message.
    target.tvAuditState = Utils.findRequiredViewAsType(source, R.id.tv_audit_state, "field 'tvAuditState'", TextView.class);
    target.tvTimeCashrecord = Utils.findRequiredViewAsType(source, R.id.tv_time_cashrecord, "field 'tvTimeCashrecord'", TextView.class);
    target.tvCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'tvCashMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuditState = null;
    target.tvTimeCashrecord = null;
    target.tvCashMoney = null;
  }
}
