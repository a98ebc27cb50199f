/*
 * Binds ForgetPasswdActivity's fragment container and StepView from a view tree and nulls them
 * again on unbind. There are no click listeners, so unbind only clears the two fields.
 */
package cn.tellazo.user.ui.forgetpasswd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.user.R;
import cn.tellazo.user.widget.StepView;

public class ForgetPasswdActivity_ViewBinding implements Unbinder {
  private ForgetPasswdActivity target;

  @UiThread
  public ForgetPasswdActivity_ViewBinding(ForgetPasswdActivity target) {
    // With no root given, the window's decor view is used as the tree to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswdActivity_ViewBinding(ForgetPasswdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type.
    target.contatianer = Utils.findRequiredViewAsType(source, R.id.contatianer, "field 'contatianer'", FrameLayout.class);
    target.mStep = Utils.findRequiredViewAsType(source, R.id.step, "field 'mStep'", StepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswdActivity target = this.target;
    // unbind may run once; target is nulled on the first call, so a repeat throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contatianer = null;
    target.mStep = null;
  }
}
