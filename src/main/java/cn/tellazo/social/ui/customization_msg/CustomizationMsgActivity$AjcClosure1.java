/*
 * Around-closure that the single-click aspect calls to proceed with a direct-messages click. It
 * unpacks its state array in the fixed order activity, view, join point, and runs the plain click
 * body with them.
 */
package cn.tellazo.social.ui.customization_msg;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomizationMsgActivity$AjcClosure1 extends AroundClosure {
  public CustomizationMsgActivity$AjcClosure1(Object[] array) {
    super(array);
  }

  public Object run(Object[] args) {
    Object[] temp = this.state;
    CustomizationMsgActivity.onMTvDirectMessagesClicked_aroundBody0((CustomizationMsgActivity) temp[0],(View) temp[1],(JoinPoint) temp[2]);
    return null;
  }
}
