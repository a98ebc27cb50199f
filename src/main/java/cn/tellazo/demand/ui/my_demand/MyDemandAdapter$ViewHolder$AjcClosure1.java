/*
 * Holds the holder, view and join point captured for a detail click and, when the login-check
 * aspect proceeds, passes them to the navigation body; it returns null because that handler is
 * void.
 */
package cn.tellazo.demand.ui.my_demand;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyDemandAdapter$ViewHolder$AjcClosure1 extends AroundClosure {

	public MyDemandAdapter$ViewHolder$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MyDemandAdapter.ViewHolder.onMLlDemandDetailClicked_aroundBody0(
				(MyDemandAdapter.ViewHolder) state[0], (View) state[1],
				(JoinPoint) state[2]);
		
		return null;
	}
}
