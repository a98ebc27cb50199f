/*
 * Holds the activity and join point as closure state so that, when the login-check aspect
 * proceeds, run calls ShopCarActivity.getDataBody with them.
 */
package cn.tellazo.furniture.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetDataClosure extends AroundClosure {
	public GetDataClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ShopCarActivity.getDataBody((ShopCarActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
