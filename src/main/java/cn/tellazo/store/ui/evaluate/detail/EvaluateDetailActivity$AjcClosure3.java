/*
 * Carries the activity, the clicked view and the join point, so that proceeding from the
 * single-click aspect runs onViewClicked_aroundBody2, which then hands the click to the login
 * check.
 */
package cn.tellazo.store.ui.evaluate.detail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EvaluateDetailActivity$AjcClosure3 extends AroundClosure {
  public EvaluateDetailActivity$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    EvaluateDetailActivity.onViewClicked_aroundBody2((EvaluateDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
