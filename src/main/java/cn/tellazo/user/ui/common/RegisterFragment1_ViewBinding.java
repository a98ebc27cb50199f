/*
 * Wires RegisterFragment1's fields to views in the source layout. Clicks on the send button, the
 * agreement icon and the agreement text all go to onViewClicked through DebouncingOnClickListener.
 * The three clickable views are kept in fields so that unbind can remove their listeners. unbind
 * clears the fragment's view fields and may run only once.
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

public class RegisterFragment1_ViewBinding implements Unbinder {
  private RegisterFragment1 target;

  /**
   * Held only so that unbind can detach the send button's click listener.
   */
  private View view2131493368;

  private View view2131493030;

  private View view2131493333;

  @UiThread
  public RegisterFragment1_ViewBinding(final RegisterFragment1 target, View source) {
    this.target = target;

    View view;
    // The required lookups fail when an id is absent, so the layout ids and view types must match
    // the fragment's fields.
    target.mEtInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'mEtInputPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_obtain_verification_code, "field 'mBtObtainVerificationCode' and method 'onViewClicked'");
    target.mBtObtainVerificationCode = Utils.castView(view, R.id.tv_obtain_verification_code, "field 'mBtObtainVerificationCode'", TextView.class);
    view2131493368 = view;
    // Each listener forwards the clicked view, so onViewClicked tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agreement, "field 'mIvAgreement' and method 'onViewClicked'");
    target.mIvAgreement = Utils.castView(view, R.id.iv_agreement, "field 'mIvAgreement'", ImageView.class);
    view2131493030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'mTvAgreement' and method 'onViewClicked'");
    target.mTvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    view2131493333 = view;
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
    RegisterFragment1 target = this.target;
    // A second unbind throws, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInputPhone = null;
    target.mBtObtainVerificationCode = null;
    target.mIvAgreement = null;
    target.mTvAgreement = null;

    // Removing the listeners drops the anonymous classes that capture target.
    view2131493368.setOnClickListener(null);
    view2131493368 = null;
    view2131493030.setOnClickListener(null);
    view2131493030 = null;
    view2131493333.setOnClickListener(null);
    view2131493333 = null;
  }
}
