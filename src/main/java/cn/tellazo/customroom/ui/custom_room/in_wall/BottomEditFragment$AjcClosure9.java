/*
 * AspectJ around closure for onMIvDoorcolorClicked: run ignores its argument, reads the stored
 * state as fragment, clicked view and join point, calls aroundBody8, and returns null.
 */
package cn.tellazo.customroom.ui.custom_room.in_wall;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BottomEditFragment$AjcClosure9 extends AroundClosure {
    public BottomEditFragment$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BottomEditFragment.onMIvDoorcolorClicked_aroundBody8((BottomEditFragment)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
