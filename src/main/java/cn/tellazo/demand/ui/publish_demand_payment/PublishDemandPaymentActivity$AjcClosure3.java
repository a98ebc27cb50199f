/*
 * Lets the single-click aspect run the Alipay-row click body later. run unpacks the activity, view
 * and join point stored at construction, calls the body that selects option 1, and ignores its own
 * args.
 */
package cn.tellazo.demand.ui.publish_demand_payment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishDemandPaymentActivity$AjcClosure3 extends AroundClosure {
  public PublishDemandPaymentActivity$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    PublishDemandPaymentActivity.onMLlAlipayClicked_aroundBody2((PublishDemandPaymentActivity)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
