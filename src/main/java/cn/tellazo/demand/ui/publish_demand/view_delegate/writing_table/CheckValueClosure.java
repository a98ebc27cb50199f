/*
 * Carries the delegate, clicked view and join point so that, when the login aspect proceeds,
 * WritingTableDelegate.checkValueBody runs the form validation.
 */
package cn.tellazo.demand.ui.publish_demand.view_delegate.writing_table;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckValueClosure extends AroundClosure {
	public CheckValueClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		WritingTableDelegate.checkValueBody((WritingTableDelegate)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
