/*
 * An AspectJ around closure: run casts state to fragment, view and join point and invokes
 * mTvLastStepClick_aroundBody28 so around advice can continue into the click body.
 */
package cn.tellazo.customroom.ui.custom_room.common.navigation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRightNavigationFragment$AjcClosure29 extends AroundClosure {
  public BaseRightNavigationFragment$AjcClosure29(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    BaseRightNavigationFragment.mTvLastStepClick_aroundBody28((BaseRightNavigationFragment) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
