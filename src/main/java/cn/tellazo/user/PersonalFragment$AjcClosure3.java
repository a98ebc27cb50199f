/*
 * Lets the single-click aspect resume a click: the state array holds the fragment, view and join
 * point, and run passes them to onViewClicked_aroundBody2, the login-check stage.
 */
package cn.tellazo.user;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalFragment$AjcClosure3 extends AroundClosure {
    public PersonalFragment$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order must match the array built in onViewClicked; args is ignored and null is
        // returned because the handler is void.
        PersonalFragment.onViewClicked_aroundBody2((PersonalFragment) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
