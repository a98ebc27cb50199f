/*
 * An AspectJ around closure: run casts state to fragment, view and join point and invokes
 * onMIvCabinetColorClicked_aroundBody6 so around advice can continue into the click body.
 */
package cn.tellazo.customroom.ui.custom_room.common.navigation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRightNavigationFragment$AjcClosure7 extends AroundClosure {
  public BaseRightNavigationFragment$AjcClosure7(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    BaseRightNavigationFragment.onMIvCabinetColorClicked_aroundBody6((BaseRightNavigationFragment) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
