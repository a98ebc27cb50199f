/*
 * Binds RegisterFragment3's password field, next-step text view and show-password icon from an
 * inflated view tree. Clicks on the last two are both sent to the fragment's onViewClicked, with
 * the clicked view passed along so the handler can tell them apart. unbind undoes all of this and
 * may run only once.
 */
package cn.tellazo.user.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class RegisterFragment3_ViewBinding implements Unbinder {
  private RegisterFragment3 target;

  private View mNextStepView;
  private View mIsShowPwdView;

  @UiThread
  public RegisterFragment3_ViewBinding(final RegisterFragment3 target, View source) {
    this.target = target;

    View view;
    target.mEtInputPwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'mEtInputPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'mBtNextStep' and method 'onViewClicked'");
    target.mBtNextStep = Utils.castView(view, R.id.tv_next_step, "field 'mBtNextStep'", TextView.class);
    // Keeps the raw view so unbind can still detach its listener after the fragment's field has
    // been nulled.
    mNextStepView = view;
    // Butterknife's DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_isshow_pwd, "field 'mIvIsshowPwd' and method 'onViewClicked'");
    target.mIvIsshowPwd = Utils.castView(view, R.id.iv_isshow_pwd, "field 'mIvIsshowPwd'", ImageView.class);
    mIsShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment3 target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are, so any later call hits the check above.
    this.target = null;

    target.mEtInputPwd = null;
    target.mBtNextStep = null;
    target.mIvIsshowPwd = null;

    mNextStepView.setOnClickListener(null);
    mNextStepView = null;
    mIsShowPwdView.setOnClickListener(null);
    mIsShowPwdView = null;
  }
}
