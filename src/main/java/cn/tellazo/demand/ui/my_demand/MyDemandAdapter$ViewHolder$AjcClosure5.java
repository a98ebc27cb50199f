/*
 * Holds the holder, view and join point of a send-area click for the single-click aspect; running
 * it calls the navigation body directly, because that handler has no login check.
 */
package cn.tellazo.demand.ui.my_demand;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyDemandAdapter$ViewHolder$AjcClosure5 extends AroundClosure {

	public MyDemandAdapter$ViewHolder$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MyDemandAdapter.ViewHolder.onMLlSent_aroundBody4(
				(MyDemandAdapter.ViewHolder) state[0], (View) state[1],
				(JoinPoint) state[2]);
		
		return null;
	}
}
