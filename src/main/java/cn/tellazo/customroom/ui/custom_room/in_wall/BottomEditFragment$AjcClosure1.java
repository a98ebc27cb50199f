/*
 * AspectJ around closure for onMIvCancelboardClicked: run ignores its argument, reads the stored
 * state as fragment, clicked view and join point, calls aroundBody0, and returns null.
 */
package cn.tellazo.customroom.ui.custom_room.in_wall;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BottomEditFragment$AjcClosure1 extends AroundClosure {
    public BottomEditFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BottomEditFragment.onMIvCancelboardClicked_aroundBody0((BottomEditFragment)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
