/*
 * Binds the login activity's view fields to views found by id under a source view, and sends
 * clicks from five views to the activity's single onClick. The constructor fills the fields and
 * puts a debouncing listener on each clickable view, keeping a reference to each of those views.
 * unbind later uses those references to clear the listeners and fields. unbind can run only once,
 * because a second call throws.
 */
package cn.tellazo.user.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class AuthPhoneLoginActivity_ViewBinding implements Unbinder {
  private AuthPhoneLoginActivity target;

  private View view2131492921;

  private View view2131493196;

  private View view2131493006;

  private View view2131492941;

  private View view2131492912;

  @UiThread
  public AuthPhoneLoginActivity_ViewBinding(AuthPhoneLoginActivity target) {
    // With no source given, views are looked up in the activity's window decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthPhoneLoginActivity_ViewBinding(final AuthPhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // The required-view helpers throw an error naming the field if an id is absent or has the
    // wrong type. A layout that drops one of these ids therefore fails at bind time, not later.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_smscode, "field 'etSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    view2131492921 = view;
    // The debouncing listener drops clicks that arrive before the previous one has been processed,
    // then passes the view to the activity's shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_login_tv, "field 'mPwdLoginTV' and method 'onClick'");
    target.mPwdLoginTV = Utils.castView(view, R.id.password_login_tv, "field 'mPwdLoginTV'", TextView.class);
    view2131493196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_smscode_tv, "field 'mGetSmsCodeTV' and method 'onClick'");
    target.mGetSmsCodeTV = Utils.castView(view, R.id.get_smscode_tv, "field 'mGetSmsCodeTV'", TextView.class);
    view2131493006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'mCloseIV' and method 'onClick'");
    target.mCloseIV = Utils.castView(view, R.id.close_iv, "field 'mCloseIV'", ImageView.class);
    view2131492941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // back_tv gets no field, only a listener, so its stored view is the only reference used to
    // clear it.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onClick'");
    view2131492912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthPhoneLoginActivity target = this.target;
    // Clearing target first makes a repeated call fail here instead of with null references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.etSmsCode = null;
    target.btLogin = null;
    target.mPwdLoginTV = null;
    target.tvAgreement = null;
    target.mGetSmsCodeTV = null;
    target.mCloseIV = null;

    // Removing each listener releases the activity reference it holds, and nulling the stored view
    // releases the view.
    view2131492921.setOnClickListener(null);
    view2131492921 = null;
    view2131493196.setOnClickListener(null);
    view2131493196 = null;
    view2131493006.setOnClickListener(null);
    view2131493006 = null;
    view2131492941.setOnClickListener(null);
    view2131492941 = null;
    view2131492912.setOnClickListener(null);
    view2131492912 = null;
  }
}
