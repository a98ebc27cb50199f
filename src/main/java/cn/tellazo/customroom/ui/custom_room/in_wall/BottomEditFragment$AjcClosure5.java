/*
 * AspectJ around closure for onMIvCloseCancelboardClicked: run ignores its argument, reads the
 * stored state as fragment, clicked view and join point, calls aroundBody4, returning null.
 */
package cn.tellazo.customroom.ui.custom_room.in_wall;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BottomEditFragment$AjcClosure5 extends AroundClosure {
    public BottomEditFragment$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BottomEditFragment.onMIvCloseCancelboardClicked_aroundBody4((BottomEditFragment)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
