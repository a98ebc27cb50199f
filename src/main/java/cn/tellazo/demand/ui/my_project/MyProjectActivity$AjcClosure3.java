/*
 * A closure for the recommend handler: run unpacks the activity, view and join point stored by
 * onMIvRecommendClicked, calls onMIvRecommendClicked_aroundBody2 and returns null.
 */
package cn.tellazo.demand.ui.my_project;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyProjectActivity$AjcClosure3 extends AroundClosure { public MyProjectActivity$AjcClosure3(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = (Object[])this.state; MyProjectActivity.onMIvRecommendClicked_aroundBody2((MyProjectActivity)state[0],(View)state[1],(JoinPoint)state[2]); return null; } }
