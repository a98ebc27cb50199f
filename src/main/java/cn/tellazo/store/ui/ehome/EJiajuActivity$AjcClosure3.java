/*
 * Holds the activity, clicked view and join point. When the single-click aspect proceeds, run
 * calls the shopping cart click body, which in turn calls toShopCartActivity.
 */
package cn.tellazo.store.ui.ehome;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EJiajuActivity$AjcClosure3 extends AroundClosure {
    public EJiajuActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        EJiajuActivity.onMLlShoppingCartClicked_aroundBody2((EJiajuActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
