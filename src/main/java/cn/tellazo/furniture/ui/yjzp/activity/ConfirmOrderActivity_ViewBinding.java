/*
 * Looks up each view of the order-confirmation screen inside a source view, stores it in the
 * matching field of a ConfirmOrderActivity, and routes clicks on eight views to that activity's
 * single OnClick method through debouncing listeners. The two-argument constructor does all the
 * work; the one-argument form passes the activity's window decor view as the source. Every clicked
 * view is also kept in a private field of this binder so that unbind can remove its listener.
 * unbind may run once: it nulls the activity's view fields and the listeners, and any further call
 * throws IllegalStateException.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

/**
 * Implements Unbinder, so whoever binds holds this object and calls unbind when the views should
 * be released.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and cleared first in unbind, where null marks
   * bindings that are already released.
   */
  private ConfirmOrderActivity target;

  /**
   * This and the seven fields below each keep one view that was given a click listener, so unbind
   * can detach it; the activity never sees these fields.
   */
  private View view2131296760;

  private View view2131296623;

  private View view2131296892;

  private View view2131297458;

  private View view2131297233;

  private View view2131297246;

  private View view2131297840;

  private View view2131297235;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the whole window as the search root, so the activity's content must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    // Clickable views are fetched once as a plain View so the same reference can be cast into the
    // field, stored for unbind and given the listener; the description string names both the field
    // and the method for error messages.
    view = Utils.findRequiredView(source, R.id.iv_onback, "field 'ivOnback' and method 'OnClick'");
    target.ivOnback = Utils.castView(view, R.id.iv_onback, "field 'ivOnback'", ImageView.class);
    view2131296760 = view;
    // DebouncingOnClickListener drops a click that arrives right after another handled one, so a
    // double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same OnClick with the clicked view, so the activity must
        // tell them apart by view id.
        target.OnClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.relaHeader = Utils.findRequiredViewAsType(source, R.id.rela_header, "field 'relaHeader'", RelativeLayout.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_change_address, "field 'ivChangeAddress' and method 'OnClick'");
    target.ivChangeAddress = Utils.castView(view, R.id.iv_change_address, "field 'ivChangeAddress'", ImageView.class);
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.tvReceiverNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name_phone, "field 'tvReceiverNamePhone'", TextView.class);
    target.linearAddressInfo = Utils.findRequiredViewAsType(source, R.id.linear_address_info, "field 'linearAddressInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_add_address, "field 'linearAddAddress' and method 'OnClick'");
    target.linearAddAddress = Utils.castView(view, R.id.linear_add_address, "field 'linearAddAddress'", LinearLayout.class);
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery_, "field 'tvDelivery'", TextView.class);
    target.tvOtherFeeDesc = Utils.findRequiredViewAsType(source, R.id.tv_other_fee_desc, "field 'tvOtherFeeDesc'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.ivAlipayChooseTag = Utils.findRequiredViewAsType(source, R.id.iv_alipay_choose_tag, "field 'ivAlipayChooseTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rela_ali_pay, "field 'relaAliPay' and method 'OnClick'");
    target.relaAliPay = Utils.castView(view, R.id.rela_ali_pay, "field 'relaAliPay'", RelativeLayout.class);
    view2131297233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivWechatChooseTag = Utils.findRequiredViewAsType(source, R.id.iv_wechat_choose_tag, "field 'ivWechatChooseTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rela_wechat_pay, "field 'relaWechatPay' and method 'OnClick'");
    target.relaWechatPay = Utils.castView(view, R.id.rela_wechat_pay, "field 'relaWechatPay'", RelativeLayout.class);
    view2131297246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvBottomOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_bottom_order_amount, "field 'tvBottomOrderAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'OnClick'");
    target.tvSubmitOrder = Utils.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
    view2131297840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The scroll container is bound from the never_view id; the field name and the id differ, so
    // layout edits must keep this id.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.never_view, "field 'mNestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ticket_ll, "field 'mTicketLL' and method 'OnClick'");
    target.mTicketLL = Utils.castView(view, R.id.ticket_ll, "field 'mTicketLL'", LinearLayout.class);
    view2131297458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTicketMoneyTV = Utils.findRequiredViewAsType(source, R.id.ticket_money_tv, "field 'mTicketMoneyTV'", TextView.class);
    target.mTicketTipsTV = Utils.findRequiredViewAsType(source, R.id.ticket_tips_tv, "field 'mTicketTipsTV'", TextView.class);
    target.mRightTicketTV = Utils.findRequiredViewAsType(source, R.id.right_ticket_iv, "field 'mRightTicketTV'", ImageView.class);
    // This row gets only a click listener and no activity field, so its description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.rela_delivery_time, "method 'OnClick'");
    view2131297235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second call finds target null and throws here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binder is marked released before any view work is
    // done.
    this.target = null;

    // Nulling each view field lets the views be collected with the layout; the activity must not
    // use these fields after unbind.
    target.rightTitle = null;
    target.ivRightIcon = null;
    target.ivOnback = null;
    target.rlTitle = null;
    target.relaHeader = null;
    target.tvReceiverAddress = null;
    target.ivChangeAddress = null;
    target.tvDetailAddress = null;
    target.tvReceiverNamePhone = null;
    target.linearAddressInfo = null;
    target.linearAddAddress = null;
    target.rvGoodsList = null;
    target.tvDelivery = null;
    target.tvOtherFeeDesc = null;
    target.etRemark = null;
    target.tvSum = null;
    target.tvOrderAmount = null;
    target.ivAlipayChooseTag = null;
    target.relaAliPay = null;
    target.ivWechatChooseTag = null;
    target.relaWechatPay = null;
    target.tvBottomOrderAmount = null;
    target.tvSubmitOrder = null;
    target.mNestedScrollView = null;
    target.mTicketLL = null;
    target.mTicketMoneyTV = null;
    target.mTicketTipsTV = null;
    target.mRightTicketTV = null;

    // Listeners are removed so the views no longer hold anonymous listeners that reference the
    // activity, and each stored reference is then dropped.
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131297233.setOnClickListener(null);
    view2131297233 = null;
    view2131297246.setOnClickListener(null);
    view2131297246 = null;
    view2131297840.setOnClickListener(null);
    view2131297840 = null;
    view2131297458.setOnClickListener(null);
    view2131297458 = null;
    view2131297235.setOnClickListener(null);
    view2131297235 = null;
  }
}
