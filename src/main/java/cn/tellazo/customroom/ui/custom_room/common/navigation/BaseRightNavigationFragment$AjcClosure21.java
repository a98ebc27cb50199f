/*
 * An AspectJ around closure: run casts state to fragment, view and join point and invokes
 * onMIvOpenDoorsClicked2_aroundBody20 so around advice can continue into the click body.
 */
package cn.tellazo.customroom.ui.custom_room.common.navigation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRightNavigationFragment$AjcClosure21 extends AroundClosure {
  public BaseRightNavigationFragment$AjcClosure21(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    BaseRightNavigationFragment.onMIvOpenDoorsClicked2_aroundBody20((BaseRightNavigationFragment) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
