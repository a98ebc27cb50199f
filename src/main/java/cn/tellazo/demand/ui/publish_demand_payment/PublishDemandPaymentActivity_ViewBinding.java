/*
 * Binds the activity's views and click handlers to the layout. Each required view is looked up and
 * cast, and a missing or wrongly typed view fails at once. The confirm button and the three
 * payment rows get debouncing listeners that forward to the activity's handlers. Clicked views are
 * kept in fields so that unbind can remove their listeners and null the activity's fields, and
 * unbind works only once.
 */
package cn.tellazo.demand.ui.publish_demand_payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

public class PublishDemandPaymentActivity_ViewBinding implements Unbinder {
  private PublishDemandPaymentActivity target;

  /**
   * Each view field below keeps a view that has a click listener, so unbind can clear it; this one
   * is the confirm button.
   */
  private View view2131493332;

  private View view2131493148;

  private View view2131493112;

  private View view2131493114;

  @UiThread
  public PublishDemandPaymentActivity_ViewBinding(PublishDemandPaymentActivity target) {
    // Binds against the window's decor view, so the content must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishDemandPaymentActivity_ViewBinding(final PublishDemandPaymentActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtBounty = Utils.findRequiredViewAsType(source, R.id.et_bounty, "field 'mEtBounty'", EditText.class);
    target.mIvPointWechat = Utils.findRequiredViewAsType(source, R.id.iv_point_wechat, "field 'mIvPointWechat'", ImageView.class);
    target.mIvPointAli = Utils.findRequiredViewAsType(source, R.id.iv_point_ali, "field 'mIvPointAli'", ImageView.class);
    target.mIvBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'mIvBank'", ImageView.class);
    // The confirm button is both a bound field and a click target, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "field 'mTvConfirmPay' and method 'onMTvConfirmPayClicked'");
    target.mTvConfirmPay = Utils.castView(view, R.id.tv_confirm_pay, "field 'mTvConfirmPay'", TextView.class);
    view2131493332 = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, on top of the
    // single-click aspect inside each handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvConfirmPayClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "method 'onMLlWechatPayClicked'");
    view2131493148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlWechatPayClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onMLlAlipayClicked'");
    view2131493112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlAlipayClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank, "method 'onMLlBankClicked'");
    view2131493114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlBankClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishDemandPaymentActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtBounty = null;
    target.mIvPointWechat = null;
    target.mIvPointAli = null;
    target.mIvBank = null;
    target.mTvConfirmPay = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view2131493332.setOnClickListener(null);
    view2131493332 = null;
    view2131493148.setOnClickListener(null);
    view2131493148 = null;
    view2131493112.setOnClickListener(null);
    view2131493112 = null;
    view2131493114.setOnClickListener(null);
    view2131493114 = null;
  }
}
