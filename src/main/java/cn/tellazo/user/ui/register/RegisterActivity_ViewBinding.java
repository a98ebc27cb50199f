/*
 * Binds RegisterActivity's container and step views to its fields when created, and clears those
 * fields on unbind. The one-argument constructor looks the views up from the window's decor view.
 * A view that is missing or has the wrong type makes findRequiredViewAsType throw.
 */
package cn.tellazo.user.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.user.R;
import cn.tellazo.user.widget.StepView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.contatianer = Utils.findRequiredViewAsType(source, R.id.contatianer, "field 'contatianer'", FrameLayout.class);
    target.mStep = Utils.findRequiredViewAsType(source, R.id.step, "field 'mStep'", StepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // unbind works once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contatianer = null;
    target.mStep = null;
  }
}
