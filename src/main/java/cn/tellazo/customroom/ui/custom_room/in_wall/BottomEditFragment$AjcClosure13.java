/*
 * AspectJ around closure for onMIvCloseMovecabinetClicked: run ignores its argument, unpacks the
 * stored state as fragment, clicked view and join point, calls aroundBody12, then returns null.
 */
package cn.tellazo.customroom.ui.custom_room.in_wall;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BottomEditFragment$AjcClosure13 extends AroundClosure {
    public BottomEditFragment$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BottomEditFragment.onMIvCloseMovecabinetClicked_aroundBody12((BottomEditFragment)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
