/*
 * Lets SingleClickAspectJ proceed with the real click body: run takes the activity, the view and
 * the join point from the state array, in that order, and passes them to onClick_aroundBody0.
 */
package cn.tellazo.user.ui.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterActivity$AjcClosure1 extends AroundClosure {
    public RegisterActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] i) {
        Object[]  state=this.state;//得到状态数组
        RegisterActivity.onClick_aroundBody0((RegisterActivity)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
