/*
 * Holds the activity, clicked view and join point. When the single-click aspect proceeds, run
 * calls the back-to-top body, which scrolls the content view to its top.
 */
package cn.tellazo.store.ui.ehome;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EJiajuActivity$AjcClosure5 extends AroundClosure {
    public EJiajuActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EJiajuActivity.onMIvBackUpClicked_aroundBody4((EJiajuActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
