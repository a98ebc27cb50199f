/*
 * Binds RegisterFragment2's four view fields from the source layout. Clicks on the resend text and
 * the next button go to onViewClicked through DebouncingOnClickListener. unbind clears those
 * fields, which updateTime checks, and removes both listeners. A second call throws.
 */
package cn.tellazo.user.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class RegisterFragment2_ViewBinding implements Unbinder {
  private RegisterFragment2 target;

  /**
   * Kept so that unbind can remove the listener on the resend text.
   */
  private View view2131493403;

  /**
   * Kept for the same reason, for the next-step button.
   */
  private View view2131493366;

  @UiThread
  public RegisterFragment2_ViewBinding(final RegisterFragment2 target, View source) {
    this.target = target;

    View view;
    target.mTvPhoneNumberHint = Utils.findRequiredViewAsType(source, R.id.tv_phone_number_hint, "field 'mTvPhoneNumberHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'mTvVerificationCode' and method 'onViewClicked'");
    target.mTvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'mTvVerificationCode'", TextView.class);
    view2131493403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The et_input_code view is stored in the field named mEtInputPhone.
    target.mEtInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'mEtInputPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'mBtNextStep' and method 'onViewClicked'");
    target.mBtNextStep = Utils.castView(view, R.id.tv_next_step, "field 'mBtNextStep'", TextView.class);
    view2131493366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment2 target = this.target;
    // target doubles as the bound flag: it is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhoneNumberHint = null;
    // Nulling this field makes RegisterFragment2.updateTime return early from then on.
    target.mTvVerificationCode = null;
    target.mEtInputPhone = null;
    target.mBtNextStep = null;

    view2131493403.setOnClickListener(null);
    view2131493403 = null;
    view2131493366.setOnClickListener(null);
    view2131493366 = null;
  }
}
