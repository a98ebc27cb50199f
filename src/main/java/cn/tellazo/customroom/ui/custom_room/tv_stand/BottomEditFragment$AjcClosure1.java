/*
 * Lets an AspectJ around advice resume the door-module click later: run unpacks the saved state
 * and calls that click's body.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BottomEditFragment$AjcClosure1 extends AroundClosure {
    public BottomEditFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state holds the fragment, the clicked view and the join point in that order, and the
        // casts depend on it.
        BottomEditFragment.onDoorModuleViewClicked_aroundBody0((BottomEditFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
