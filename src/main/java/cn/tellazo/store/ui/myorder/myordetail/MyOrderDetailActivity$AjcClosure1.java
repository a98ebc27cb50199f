/*
 * Holds the activity, the clicked view and the join point in its state array. When the
 * single-click aspect proceeds, run passes them to onMLlDeliveryClicked_aroundBody0 and returns
 * null.
 */
package cn.tellazo.store.ui.myorder.myordetail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyOrderDetailActivity$AjcClosure1 extends AroundClosure {
  public MyOrderDetailActivity$AjcClosure1(Object[] args) {
      super(args);
  }

  @Override public Object run(Object[] args) {
    Object[] state = this.state;
    MyOrderDetailActivity activity = (MyOrderDetailActivity)state[0];
    MyOrderDetailActivity.onMLlDeliveryClicked_aroundBody0(activity, (View)state[1], (JoinPoint) state[2]);
    return null;
  }
}
