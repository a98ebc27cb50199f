/*
 * AspectJ around closure that forwards to onMIvCloseCancelboardClicked_aroundBody4.
 */
package cn.tellazo.customroom.ui.custom_room.cloakroom;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class BottomEditFragment$AjcClosure5 extends AroundClosure {
    public BottomEditFragment$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Unpacks the fragment, clicked View and JoinPoint from state by position; a different
        // order would fail the casts.
        Object[] state = this.state;
        BottomEditFragment this_ = (BottomEditFragment) state[0];
        BottomEditFragment.onMIvCloseCancelboardClicked_aroundBody4(this_, (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
