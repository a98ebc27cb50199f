/*
 * Runs ManuscriptDetailActivity's accept-button body when the around advice proceeds, passing the
 * activity, clicked view and join point from its state.
 */
package cn.tellazo.demand.ui.manuscript_detail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ManuscriptDetailActivity$AjcClosure1 extends AroundClosure {
  public ManuscriptDetailActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ManuscriptDetailActivity.onMTvAcceptedClicked_aroundBody0((ManuscriptDetailActivity) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
