/*
 * An AspectJ around closure whose run reads fragment, view and join point from state and calls
 * onMIvModuleClicked2_aroundBody10, letting around advice proceed; it always returns null.
 */
package cn.tellazo.customroom.ui.custom_room.common.navigation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRightNavigationFragment$AjcClosure11 extends AroundClosure {
  public BaseRightNavigationFragment$AjcClosure11(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    BaseRightNavigationFragment.onMIvModuleClicked2_aroundBody10((BaseRightNavigationFragment) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
