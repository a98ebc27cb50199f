/*
 * An AspectJ around closure: run unpacks fragment, view and join point from state and calls
 * onMIvInnerGoodsClicked_aroundBody16 so around advice can proceed into the click body.
 */
package cn.tellazo.customroom.ui.custom_room.common.navigation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRightNavigationFragment$AjcClosure17 extends AroundClosure {
  public BaseRightNavigationFragment$AjcClosure17(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    BaseRightNavigationFragment.onMIvInnerGoodsClicked_aroundBody16((BaseRightNavigationFragment) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
