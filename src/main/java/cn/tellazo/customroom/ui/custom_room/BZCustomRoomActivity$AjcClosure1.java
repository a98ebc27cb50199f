/*
 * Lets an AspectJ around advice resume the body of BZCustomRoomActivity's onMIvHomeClicked by
 * calling run.
 */
package cn.tellazo.customroom.ui.custom_room;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BZCustomRoomActivity$AjcClosure1 extends AroundClosure {
  public BZCustomRoomActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    // state must hold the activity, the clicked View and the JoinPoint, in that order. run ignores
    // its own args parameter.
    BZCustomRoomActivity.onMIvHomeClicked_aroundBody0((BZCustomRoomActivity) state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
