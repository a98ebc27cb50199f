/*
 * AspectJ around closure for onViewComponentClicked: run ignores its argument, reads the stored
 * state as fragment, clicked view and join point, calls aroundBody14, and returns null.
 */
package cn.tellazo.customroom.ui.custom_room.in_wall;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BottomEditFragment$AjcClosure15 extends AroundClosure {
    public BottomEditFragment$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BottomEditFragment.onViewComponentClicked_aroundBody14((BottomEditFragment)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
