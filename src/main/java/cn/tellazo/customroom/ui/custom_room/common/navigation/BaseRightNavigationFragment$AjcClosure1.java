/*
 * An AspectJ around closure: run unpacks its state array as fragment, view and join point, and
 * calls onMTvClearThingsClicked_aroundBody0 so around advice can proceed into the click body.
 */
package cn.tellazo.customroom.ui.custom_room.common.navigation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRightNavigationFragment$AjcClosure1 extends AroundClosure {
  public BaseRightNavigationFragment$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    BaseRightNavigationFragment.onMTvClearThingsClicked_aroundBody0((BaseRightNavigationFragment) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
