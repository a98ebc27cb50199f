/*
 * An AspectJ around closure: run unpacks fragment, view and join point from state and calls
 * onMTvCompleteClicked_aroundBody24 so around advice can proceed into the click body.
 */
package cn.tellazo.customroom.ui.custom_room.common.navigation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRightNavigationFragment$AjcClosure25 extends AroundClosure {
  public BaseRightNavigationFragment$AjcClosure25(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    BaseRightNavigationFragment.onMTvCompleteClicked_aroundBody24((BaseRightNavigationFragment) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
