/*
 * Lets an AspectJ around advice resume the move-cabinet close tap by passing the saved state to
 * that method's body.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BottomEditFragment$AjcClosure3 extends AroundClosure {
    public BottomEditFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // This handler takes no view, so state holds only the fragment and then the join point.
        BottomEditFragment.onMIvCloseMoveCabinetClicked_aroundBody2((BottomEditFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
