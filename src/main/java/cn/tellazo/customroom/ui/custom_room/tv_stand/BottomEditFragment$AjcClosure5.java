/*
 * Lets an AspectJ around advice resume onIvCloseUpdown by passing the saved fragment, view and
 * join point to its body.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BottomEditFragment$AjcClosure5 extends AroundClosure {
    public BottomEditFragment$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order of the casts must match how the state array was filled: fragment, then view,
        // then join point.
        BottomEditFragment.onIvCloseUpdown_aroundBody4((BottomEditFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
