/*
 * Carries the activity, tapped view and join point from onViewClicked, and runs the activity's
 * click dispatch only when the single-click aspect proceeds.
 */
package cn.tellazo.user.ui.personalinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalInfoActivity$AjcClosure1 extends AroundClosure {
    public PersonalInfoActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes follow the array built in onViewClicked (activity, view, join point), and
        // reordering either side breaks these casts.
        PersonalInfoActivity localContext = (PersonalInfoActivity) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        PersonalInfoActivity.handleViewClick(localContext, view, joinPoint);
        return null;
    }
}
