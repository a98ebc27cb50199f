package cn.tellazo.demand.ui.publish_demand.view_delegate.tv_stand;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for onViewClicked; state[0] is the form delegate, state[1] the clicked view
 * and state[2] the join point.
 */
public class TvStandDelegate$AjcClosure1 extends AroundClosure {
	public TvStandDelegate$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The indices must match the order the caller packs into state, or the casts fail at run
		// time.
		Object[] state = this.state;
		// Returns null because the wrapped onViewClicked body has no result.
		TvStandDelegate.onViewClicked_aroundBody0((TvStandDelegate) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
