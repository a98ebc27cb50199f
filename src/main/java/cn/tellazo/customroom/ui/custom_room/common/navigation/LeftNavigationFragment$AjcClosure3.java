/*
 * Wraps the LeftNavigationFragment handler for personal clicks in an AspectJ AroundClosure, so
 * that around advice can resume the handler later by calling run.
 */
package cn.tellazo.customroom.ui.custom_room.common.navigation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LeftNavigationFragment$AjcClosure3 extends AroundClosure {
    public LeftNavigationFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array is fixed at construction: index 0 holds the fragment, index 1 the
        // clicked View and index 2 the JoinPoint. The method returns null.
        LeftNavigationFragment.onMIvPersonalClicked_aroundBody2((LeftNavigationFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
