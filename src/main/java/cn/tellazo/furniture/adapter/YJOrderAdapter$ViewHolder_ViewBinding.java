/*
 * Binds the fourteen view fields of an order card holder to views looked up in the card view, and
 * releases them on unbind. The constructor requires every listed id to exist with the expected
 * type, so a layout change that drops or retypes one fails at binding time. unbind clears the
 * stored holder before nulling the fields, so a repeated call throws rather than running again.
 */
package cn.tellazo.furniture.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class YJOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private YJOrderAdapter.ViewHolder target;

  @UiThread
  public YJOrderAdapter$ViewHolder_ViewBinding(YJOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each quoted text names the field in the exception thrown when its view is missing or of
    // another type.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    target.tvSumGoods = Utils.findRequiredViewAsType(source, R.id.tv_sum_goods, "field 'tvSumGoods'", TextView.class);
    target.tvSumAmount = Utils.findRequiredViewAsType(source, R.id.tv_sum_amount, "field 'tvSumAmount'", TextView.class);
    target.linearOrderSum = Utils.findRequiredViewAsType(source, R.id.linear_order_sum, "field 'linearOrderSum'", LinearLayout.class);
    target.tvDeleteOrder = Utils.findRequiredViewAsType(source, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
    target.tvDetermineGoods = Utils.findRequiredViewAsType(source, R.id.tv_determine_goods, "field 'tvDetermineGoods'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    target.tvChangeAddress = Utils.findRequiredViewAsType(source, R.id.tv_change_address, "field 'tvChangeAddress'", TextView.class);
    target.linearOperate = Utils.findRequiredViewAsType(source, R.id.linear_operate, "field 'linearOperate'", LinearLayout.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.mPayTipsTV = Utils.findRequiredViewAsType(source, R.id.pay_tips_tv, "field 'mPayTipsTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YJOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the holder object itself may still be
    // referenced.
    target.tvStatus = null;
    target.ivOrderStatus = null;
    target.rvGoodsList = null;
    target.tvSumGoods = null;
    target.tvSumAmount = null;
    target.linearOrderSum = null;
    target.tvDeleteOrder = null;
    target.tvDetermineGoods = null;
    target.tvPay = null;
    target.tvCancelOrder = null;
    target.tvChangeAddress = null;
    target.linearOperate = null;
    target.tvPayPrice = null;
    target.mPayTipsTV = null;
  }
}
