/*
 * Last link of the click chain: when the login-check aspect proceeds, it runs
 * BookCabinetDelegate's click body with the delegate, view and join point stored at construction.
 */
package cn.tellazo.demand.ui.publish_demand.view_delegate.book_cabinet;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BookCabinetDelegateBodyClosure extends AroundClosure {
    public BookCabinetDelegateBodyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The order matches the array built in onViewClickedCheckLoginBody; run's own args are not
        // used.
        BookCabinetDelegate delegate = (BookCabinetDelegate) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BookCabinetDelegate.onViewClickedBody(delegate, view, joinPoint);
        return null;
    }
}
