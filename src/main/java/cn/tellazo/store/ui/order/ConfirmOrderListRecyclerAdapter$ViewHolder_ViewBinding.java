/*
 * Binds one row of the confirm-order list. The constructor fills the holder's image, text and
 * message-input fields from the row view, and unbind clears them again. No listeners are set here;
 * text and keyboard handling live in the adapter.
 */
package cn.tellazo.store.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class ConfirmOrderListRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which is how a second call is detected
   * and rejected.
   */
  private ConfirmOrderListRecyclerAdapter.ViewHolder target;

  @UiThread
  public ConfirmOrderListRecyclerAdapter$ViewHolder_ViewBinding(ConfirmOrderListRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so every
    // field is non-null after construction.
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
    target.tvSearchPrice = Utils.findRequiredViewAsType(source, R.id.tv_search_price, "field 'tvSearchPrice'", TextView.class);
    target.tvSaleStatndard = Utils.findRequiredViewAsType(source, R.id.tv_sale_standard, "field 'tvSaleStatndard'", TextView.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    target.tvDeliveryCost = Utils.findRequiredViewAsType(source, R.id.tv_delivery_cost, "field 'tvDeliveryCost'", TextView.class);
    target.tvInstallCost = Utils.findRequiredViewAsType(source, R.id.tv_install_cost, "field 'tvInstallCost'", TextView.class);
    target.tvUpstairCost = Utils.findRequiredViewAsType(source, R.id.tv_upstair_cost, "field 'tvUpstairCost'", TextView.class);
    target.tvOtherCost = Utils.findRequiredViewAsType(source, R.id.tv_other_cost, "field 'tvOtherCost'", TextView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderListRecyclerAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are cleared; the views themselves stay in the row.
    target.ivSearchIcon = null;
    target.tvSearchTitle = null;
    target.tvSearchPrice = null;
    target.tvSaleStatndard = null;
    target.tvSaleCount = null;
    target.tvDeliveryCost = null;
    target.tvInstallCost = null;
    target.tvUpstairCost = null;
    target.tvOtherCost = null;
    target.etMessage = null;
    target.tvAllMoney = null;
  }
}
