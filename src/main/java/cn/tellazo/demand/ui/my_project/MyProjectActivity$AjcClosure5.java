/*
 * A closure for the type-filter handler: run unpacks the activity, view and join point stored by
 * onMLlAlltypeClicked, calls onMLlAlltypeClicked_aroundBody4 and returns null.
 */
package cn.tellazo.demand.ui.my_project;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyProjectActivity$AjcClosure5 extends AroundClosure { public MyProjectActivity$AjcClosure5(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = (Object[])this.state; MyProjectActivity.onMLlAlltypeClicked_aroundBody4((MyProjectActivity)state[0],(View)state[1],(JoinPoint)state[2]); return null; } }
