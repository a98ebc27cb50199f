/*
 * Runs the title-bar click body of ManuscriptDetailActivity$1 when the around advice proceeds,
 * passing the listener, view and join point from its state.
 */
package cn.tellazo.demand.ui.manuscript_detail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ManuscriptDetailActivity$1$AjcClosure1 extends AroundClosure {
  public ManuscriptDetailActivity$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ManuscriptDetailActivity$1.onClick_aroundBody0((ManuscriptDetailActivity$1) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
