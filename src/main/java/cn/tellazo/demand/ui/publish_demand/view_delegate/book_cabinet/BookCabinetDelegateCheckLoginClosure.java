/*
 * Middle link of the click chain: when the single-click aspect proceeds, it passes the stored
 * delegate, view and join point on to the login-check step.
 */
package cn.tellazo.demand.ui.publish_demand.view_delegate.book_cabinet;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BookCabinetDelegateCheckLoginClosure extends AroundClosure {
    public BookCabinetDelegateCheckLoginClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state is the constructor's array, built in onViewClicked in this same order.
        BookCabinetDelegate delegate = (BookCabinetDelegate) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BookCabinetDelegate.onViewClickedCheckLoginBody(delegate, view, joinPoint);
        return null;
    }
}
