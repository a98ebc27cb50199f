/*
 * Carries a cart fragment and a join point for around advice; run unpacks them from state slots 0
 * and 1, calls the fragment's getData body, and returns null.
 */
package cn.tellazo.furniture.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShopCarFragment$AjcClosure1 extends AroundClosure {
	public ShopCarFragment$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ShopCarFragment.getData_aroundBody0((ShopCarFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}
