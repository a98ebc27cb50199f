package cn.tellazo.furniture.ui.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for jumpLogin; state[0] is the fragment and state[1] the join point.
 */
public class HomeFragment$AjcClosure1 extends AroundClosure {
	public HomeFragment$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The fragment and join point come from the state array given at construction, not from
		// args.
		Object[] state = this.state;
		// Returns null because the wrapped jumpLogin body has no result.
		HomeFragment.jumpLogin_aroundBody0((HomeFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}
