/*
 * Lets an AspectJ around-advice resume a click: run takes the activity, the clicked View and the
 * JoinPoint, in that order, from the state array given to the constructor and passes them to
 * onViewClickedBody.
 */
package cn.tellazo.user.ui.personalinfo.updateInfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyInfoActivity$OnViewClickedClosure extends AroundClosure {
  public ModifyInfoActivity$OnViewClickedClosure(Object[] arguments) {
    super(arguments);
  }

  @Override
  public Object run(Object[] state) {
    ModifyInfoActivity activity = (ModifyInfoActivity) this.state[0];
    ModifyInfoActivity.onViewClickedBody(activity, (View) this.state[1], (JoinPoint) this.state[2]);
    return null;
  }
}
