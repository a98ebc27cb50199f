package cn.tellazo.furniture.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for targetLogin; state[0] is the activity and state[1] the join point.
 */
public class MainActivity$AjcClosure1 extends AroundClosure {
	public MainActivity$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The activity and join point are taken from state captured at construction; run's own
		// args are ignored.
		Object[] state = this.state;
		// Returns null because the wrapped targetLogin body has no result.
		MainActivity.targetLogin_aroundBody0((MainActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
