/*
 * Carries the activity, the clicked view and the join point in its state array, so that proceeding
 * from the login check runs onViewClicked_aroundBody0, which holds the praise toggle.
 */
package cn.tellazo.store.ui.evaluate.detail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EvaluateDetailActivity$AjcClosure1 extends AroundClosure {
  public EvaluateDetailActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    EvaluateDetailActivity.onViewClicked_aroundBody0((EvaluateDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
