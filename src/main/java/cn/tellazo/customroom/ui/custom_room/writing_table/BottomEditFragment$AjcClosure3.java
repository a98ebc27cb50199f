/*
 * AspectJ around-closure whose run takes the fragment and join point from its saved state and
 * calls the close-move-cabinet click body, returning null.
 */
package cn.tellazo.customroom.ui.custom_room.writing_table;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BottomEditFragment$AjcClosure3 extends AroundClosure {
    public BottomEditFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BottomEditFragment.onMIvCloseMoveCabinetClicked_aroundBody2((BottomEditFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
