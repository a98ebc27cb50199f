package cn.tellazo.furniture.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for jumpLogin; state[0] is the activity and state[1] the join point.
 */
public class EZoneDetailActivity$AjcClosure1 extends AroundClosure {
	public EZoneDetailActivity$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The activity and join point come from the state array given at construction, not from
		// run's args.
		Object[] state = this.state;
		// Returns null because the wrapped jumpLogin body has no result.
		EZoneDetailActivity.jumpLogin_aroundBody0((EZoneDetailActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
