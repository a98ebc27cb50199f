/*
 * Binds RegisterFragment4's password field, next-step Button and show-password icon from an
 * inflated view tree. Both clickable views call the fragment's no-argument onViewClicked, so the
 * handler cannot tell which one was tapped. unbind nulls the fields, removes both listeners and
 * throws on a second call.
 */
package cn.tellazo.user.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class RegisterFragment4_ViewBinding implements Unbinder {
  private RegisterFragment4 target;

  private View mNextStepView;
  private View mIsShowPwdView;

  @UiThread
  public RegisterFragment4_ViewBinding(final RegisterFragment4 target, View source) {
    this.target = target;

    View view;
    target.mEtInputPwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'mEtInputPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'mBtNextStep' and method 'onViewClicked'");
    // The cast fails with an exception unless the view under tv_next_step is a Button.
    target.mBtNextStep = Utils.castView(view, R.id.tv_next_step, "field 'mBtNextStep'", Button.class);
    // Stored separately so unbind can clear the listener even after the fragment's field is gone.
    mNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_isshow_pwd, "field 'mIvIsshowPwd' and method 'onViewClicked'");
    target.mIvIsshowPwd = Utils.castView(view, R.id.iv_isshow_pwd, "field 'mIvIsshowPwd'", ImageView.class);
    mIsShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment4 target = this.target;
    // Guards against a repeat unbind, since target is nulled on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
