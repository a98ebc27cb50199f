/*
 * Carries the saved activity, clicked view and join point so the single-click aspect can proceed
 * into onViewClicked_aroundBody0; run ignores its argument and reads the state captured at
 * construction.
 */
package cn.tellazo.store.ui.pay;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaySuccessActivity$AjcClosure1 extends AroundClosure {
    public PaySuccessActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PaySuccessActivity.onViewClicked_aroundBody0((PaySuccessActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
