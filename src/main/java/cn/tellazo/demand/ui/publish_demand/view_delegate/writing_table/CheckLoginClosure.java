/*
 * Carries the delegate, clicked view and join point so that, when the single-click aspect
 * proceeds, WritingTableDelegate.checkLoginBody runs.
 */
package cn.tellazo.demand.ui.publish_demand.view_delegate.writing_table;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckLoginClosure extends AroundClosure {
	public CheckLoginClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		WritingTableDelegate.checkLoginBody((WritingTableDelegate)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
