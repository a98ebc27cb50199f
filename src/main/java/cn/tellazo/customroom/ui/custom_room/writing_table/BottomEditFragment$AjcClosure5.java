/*
 * AspectJ around-closure: run takes the fragment and join point from saved state, calls the
 * close-up-down click body and returns null.
 */
package cn.tellazo.customroom.ui.custom_room.writing_table;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BottomEditFragment$AjcClosure5 extends AroundClosure {
    public BottomEditFragment$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BottomEditFragment.onCloseUpDown_aroundBody4((BottomEditFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
