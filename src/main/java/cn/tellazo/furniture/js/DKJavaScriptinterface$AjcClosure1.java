/*
 * Carries the target interface object and join point in its state array and, when run, invokes the
 * jumpLogin around-body method with them, returning null.
 */
package cn.tellazo.furniture.js;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DKJavaScriptinterface$AjcClosure1 extends AroundClosure {
	public DKJavaScriptinterface$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		DKJavaScriptinterface.jumpLogin_aroundBody0((DKJavaScriptinterface) state[0], (JoinPoint) state[1]);
		return null;
	}
}
