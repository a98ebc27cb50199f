/*
 * Holds the fragment, the clicked view and the join point so the click aspect can resume the
 * handler later. Its run method forwards these to onMIvOpenDoorsClicked3_aroundBody0 and returns
 * null.
 */
package cn.tellazo.customroom.ui.custom_room.porch;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RightNavigationFragment$AjcClosure1 extends AroundClosure {
    public RightNavigationFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        RightNavigationFragment.onMIvOpenDoorsClicked3_aroundBody0((RightNavigationFragment)state[0], (View)state[1], (JoinPoint) state[2]);
        return null;
    }
}
