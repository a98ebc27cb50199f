/*
 * Closure that the aspect proceeds through to run ObserveClickListener's click body. It reads the
 * listener, view and join point from the state array in the order onClick packed them, and returns
 * null.
 */
package cn.tellazo.user.ui.personalinfo.collect.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("ALL")
public class ObserveClickListenerAjcClosure1 extends AroundClosure {
  public ObserveClickListenerAjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ObserveClickListener listener = (ObserveClickListener) state[0];
    View v = (View) state[1];
    JoinPoint joinPoint = (JoinPoint) state[2];
    ObserveClickListener.onClickAroundBody(listener, v, joinPoint);
    return null;
  }
}
