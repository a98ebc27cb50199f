package cn.tellazo.demand.ui.demand;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Keeps the listener, view and join point in its state array and, when run, calls
 * DemandAdapter$1.onClick_aroundBody0 with them, returning null because the click body returns
 * nothing.
 */
public class DemandAdapter$1$AjcClosure1 extends AroundClosure { public DemandAdapter$1$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = (Object[]) this.state; DemandAdapter$1.onClick_aroundBody0((DemandAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]); return null; }}
