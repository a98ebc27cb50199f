/*
 * AspectJ around closure for onMIvDeleteDoorClicked: run ignores its argument, reads the stored
 * state as fragment, clicked view and join point, calls aroundBody6, and returns null.
 */
package cn.tellazo.customroom.ui.custom_room.in_wall;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BottomEditFragment$AjcClosure7 extends AroundClosure {
    public BottomEditFragment$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BottomEditFragment.onMIvDeleteDoorClicked_aroundBody6((BottomEditFragment)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
