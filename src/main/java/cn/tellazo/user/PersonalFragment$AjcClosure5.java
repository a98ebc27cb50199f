/*
 * Lets the single-click aspect resume a settings click: the state array holds the fragment, view
 * and join point, and run calls onMIvSettingClicked_aroundBody4.
 */
package cn.tellazo.user;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalFragment$AjcClosure5 extends AroundClosure {
    public PersonalFragment$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order must match the array built in onMIvSettingClicked; args is ignored and null
        // is returned.
        PersonalFragment.onMIvSettingClicked_aroundBody4((PersonalFragment) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
