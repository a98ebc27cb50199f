/*
 * Wires a ConfirmOrderActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches debounced click listeners that forward to the
 * activity's onViewClicked or onViewClicked2. The clickable views are also kept here so that
 * unbind can detach their listeners later. unbind may run only once after construction: it nulls
 * the activity's fields and the listeners, and a second call throws.
 */
package cn.tellazo.store.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value here as a repeated call
   * and rejects it.
   */
  private ConfirmOrderActivity target;

  /**
   * Held only so unbind can clear the listener set on this view. The fields below follow the same
   * pattern, including the payment rows and buttons that get no activity field at all.
   */
  private View llAddView;

  private View llAddressView;

  private View llChooseTimeView;

  private View llWechatPayView;

  private View llAlipayView;

  private View llBankView;

  private View btCommitView;

  private View ivQuestionView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong type, and the
    // message names the field or method. A layout that drops one of these ids therefore fails
    // here, at bind time.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.ivPointWechat = Utils.findRequiredViewAsType(source, R.id.iv_point_wechat, "field 'ivPointWechat'", ImageView.class);
    target.ivPointAli = Utils.findRequiredViewAsType(source, R.id.iv_point_ali, "field 'ivPointAli'", ImageView.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.tvAllMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_all_money2, "field 'tvAllMoney2'", TextView.class);
    // The view variable is reused for each clickable view: it is looked up once, then cast into a
    // field where one exists, and then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddressMobile = Utils.findRequiredViewAsType(source, R.id.tv_address_mobile, "field 'tvAddressMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'mLlAddress' and method 'onViewClicked'");
    target.mLlAddress = Utils.castView(view, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The time row and the question icon go to onViewClicked2. Every other clickable view goes to
    // onViewClicked, which must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_choose_time, "field 'mLLChooseTime' and method 'onViewClicked2'");
    target.mLLChooseTime = Utils.castView(view, R.id.ll_choose_time, "field 'mLLChooseTime'", LinearLayout.class);
    llChooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    // The three payment rows and the commit button get listeners but no activity field.
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "method 'onViewClicked'");
    llWechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
    llAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank, "method 'onViewClicked'");
    llBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
    btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_question, "method 'onViewClicked2'");
    ivQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.rvGoods = null;
    target.ivPointWechat = null;
    target.ivPointAli = null;
    target.ivBank = null;
    target.tvAllMoney2 = null;
    target.llAdd = null;
    target.tvName = null;
    target.tvAddressMobile = null;
    target.tvAddress = null;
    target.mLlAddress = null;
    target.mTvTime = null;
    target.mLLChooseTime = null;

    // Removing each listener also drops the reference that the anonymous listener holds to the
    // activity.
    llAddView.setOnClickListener(null);
    llAddView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llChooseTimeView.setOnClickListener(null);
    llChooseTimeView = null;
    llWechatPayView.setOnClickListener(null);
    llWechatPayView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    llBankView.setOnClickListener(null);
    llBankView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
    ivQuestionView.setOnClickListener(null);
    ivQuestionView = null;
  }
}
