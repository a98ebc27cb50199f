/*
 * Lets the login-check aspect resume a click: the state array holds the fragment, the view and the
 * join point, and run passes them to onViewClicked_aroundBody0.
 */
package cn.tellazo.user;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalFragment$AjcClosure1 extends AroundClosure {
    public PersonalFragment$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slots 0 to 2 must match the order of the array built in onViewClicked_aroundBody2; the
        // args parameter is ignored and the result is always null.
        PersonalFragment.onViewClicked_aroundBody0((PersonalFragment) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
