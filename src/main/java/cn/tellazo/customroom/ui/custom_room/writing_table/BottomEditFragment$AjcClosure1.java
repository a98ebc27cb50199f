/*
 * AspectJ around-closure whose run unpacks the fragment, clicked view and join point from its
 * saved state array, calls the fragment's door-module click body and returns null.
 */
package cn.tellazo.customroom.ui.custom_room.writing_table;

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
        BottomEditFragment.onDoorModuleViewClicked_aroundBody0((BottomEditFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
