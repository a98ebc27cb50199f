/*
 * Wires CabinetCaculateActivity's view fields to views in its layout and routes clicks on six
 * views to the activity's handler methods. The constructor looks up each view, assigns it to the
 * matching field and, for clickable ones, keeps the view in a private field and installs a
 * debouncing listener. unbind reverses this: it clears the activity's view fields and removes
 * every listener it installed, so the activity no longer holds the views and the views no longer
 * call into the activity. Construct it once after the layout exists and call unbind once.
 */
package cn.tellazo.customroom.ui.bom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;
import cn.tellazo.dklibrary.widget.banner.DkBanner;

public class CabinetCaculateActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private CabinetCaculateActivity target;

  /**
   * Each of these view fields is kept only so unbind can remove the click listener set on that
   * view.
   */
  private View view2131493070;

  private View view2131493089;

  private View view2131493023;

  private View view2131493391;

  private View view2131492928;

  private View view2131493028;

  @UiThread
  public CabinetCaculateActivity_ViewBinding(CabinetCaculateActivity target) {
    // Uses the window's decor view as the root to search, so the layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CabinetCaculateActivity_ViewBinding(final CabinetCaculateActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the view is missing from the layout or has the wrong type,
    // so a layout change that drops or retypes one of these views fails here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", DkBanner.class);
    target.mIvScheme = Utils.findRequiredViewAsType(source, R.id.iv_scheme, "field 'mIvScheme'", ImageView.class);
    // One lookup serves both the field and the click handler; castView then checks that the same
    // view has the field's type.
    view = Utils.findRequiredView(source, R.id.iv_go_detail, "field 'mIvGoDetail' and method 'onViewClicked'");
    target.mIvGoDetail = Utils.castView(view, R.id.iv_go_detail, "field 'mIvGoDetail'", ImageView.class);
    view2131493070 = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before the
    // previous click's handling has finished, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'mRvInfo'", RecyclerView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // The info icon opens onMIvInfoClicked; its view is kept the same way so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_info, "field 'mIvInfo' and method 'onMIvInfoClicked'");
    target.mIvInfo = Utils.castView(view, R.id.iv_info, "field 'mIvInfo'", ImageView.class);
    view2131493089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvInfoClicked();
      }
    });
    target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mTvRate'", TextView.class);
    target.mTvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'mTvAllMoney'", TextView.class);
    target.mIvNumberReduce = Utils.findRequiredViewAsType(source, R.id.iv_number_reduce, "field 'mIvNumberReduce'", ImageView.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    target.mIvNumberAdd = Utils.findRequiredViewAsType(source, R.id.iv_number_add, "field 'mIvNumberAdd'", ImageView.class);
    // The agreement icon and the agreement text below both get field plus handler, each in its own
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_agreement, "field 'mIvAgreement' and method 'onMIvAgreementClicked'");
    target.mIvAgreement = Utils.castView(view, R.id.iv_agreement, "field 'mIvAgreement'", ImageView.class);
    view2131493023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvAgreementClicked();
      }
    });
    target.mTvAgreementHint = Utils.findRequiredViewAsType(source, R.id.tv_agreement_hint, "field 'mTvAgreementHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'mTvAgreement' and method 'onMTvAgreementHintClicked'");
    target.mTvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    view2131493391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvAgreementHintClicked();
      }
    });
    target.mTvWait2Pay = Utils.findRequiredViewAsType(source, R.id.tv_wait2pay, "field 'mTvWait2Pay'", TextView.class);
    // The buy button goes through the same debouncing listener, so a fast double tap gives one
    // onMBtBuyClicked call.
    view = Utils.findRequiredView(source, R.id.bt_buy, "field 'mBtBuy' and method 'onMBtBuyClicked'");
    target.mBtBuy = Utils.castView(view, R.id.bt_buy, "field 'mBtBuy'", Button.class);
    view2131492928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtBuyClicked();
      }
    });
    // This view has no field in the activity, only a handler, so the binding keeps the sole
    // reference to it.
    view = Utils.findRequiredView(source, R.id.iv_bigbang, "method 'onBigBangClicked'");
    view2131493028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBigBangClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CabinetCaculateActivity target = this.target;
    // A second unbind finds target already null and throws instead of running the listener removal
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the binding never holds the activity after unbind
    // starts.
    this.target = null;

    // Nulling the activity's fields lets the views be collected along with the layout even while
    // the activity object lives on.
    target.banner = null;
    target.mIvScheme = null;
    target.mIvGoDetail = null;
    target.mRvInfo = null;
    target.mTvMoney = null;
    target.mIvInfo = null;
    target.mTvRate = null;
    target.mTvAllMoney = null;
    target.mIvNumberReduce = null;
    target.mEtNumber = null;
    target.mIvNumberAdd = null;
    target.mIvAgreement = null;
    target.mTvAgreementHint = null;
    target.mTvAgreement = null;
    target.mTvWait2Pay = null;
    target.mBtBuy = null;

    // Removing each listener stops later clicks from reaching the activity after it has been
    // unbound.
    view2131493070.setOnClickListener(null);
    view2131493070 = null;
    view2131493089.setOnClickListener(null);
    view2131493089 = null;
    view2131493023.setOnClickListener(null);
    view2131493023 = null;
    view2131493391.setOnClickListener(null);
    view2131493391 = null;
    view2131492928.setOnClickListener(null);
    view2131492928 = null;
    view2131493028.setOnClickListener(null);
    view2131493028 = null;
  }
}
