/*
 * Holds the holder, view and join point of a detail click for the single-click aspect; running it
 * enters the login-check step, and any throwable from that step passes out of run.
 */
package cn.tellazo.demand.ui.my_demand;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyDemandAdapter$ViewHolder$AjcClosure3 extends AroundClosure {

	public MyDemandAdapter$ViewHolder$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		MyDemandAdapter.ViewHolder.onMLlDemandDetailClicked_aroundBody2(
				(MyDemandAdapter.ViewHolder) state[0], (View) state[1],
				(JoinPoint) state[2]);
		
		return null;
	}
}
