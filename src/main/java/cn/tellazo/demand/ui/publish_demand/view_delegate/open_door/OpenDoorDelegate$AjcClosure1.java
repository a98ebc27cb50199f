package cn.tellazo.demand.ui.publish_demand.view_delegate.open_door;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for onViewClicked; state[0] is the form delegate, state[1] the clicked view
 * and state[2] the join point.
 */
public class OpenDoorDelegate$AjcClosure1 extends AroundClosure {
	/**
	 * args must be the form delegate, the clicked view and the join point in that order; run casts
	 * them unchecked.
	 */
	public OpenDoorDelegate$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The state captured at construction is used; the args passed to run are ignored.
		Object[] state = this.state;
		// Returns null because the wrapped onViewClicked body has no result.
		OpenDoorDelegate.onViewClicked_aroundBody0((OpenDoorDelegate) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
