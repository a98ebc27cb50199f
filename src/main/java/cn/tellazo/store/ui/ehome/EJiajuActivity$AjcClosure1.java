/*
 * Holds the activity, the clicked view and the join point in its state array. When
 * SingleClickAspectJ proceeds, run unpacks them and calls the query click body, which opens kind
 * search.
 */
package cn.tellazo.store.ui.ehome;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EJiajuActivity$AjcClosure1 extends AroundClosure {
    public EJiajuActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        EJiajuActivity.onMLlQueryClicked_aroundBody0((EJiajuActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
