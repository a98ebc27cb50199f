/*
 * Holds the arguments of one NoticeItemClickListener.onClick call as an AspectJ AroundClosure.
 * When the login check advice proceeds, run unpacks the listener, view and join point and calls
 * onClick_aroundBody0, which performs the navigation.
 */
package cn.tellazo.social.ui.customization_msg.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoticeItemClickListener$AjcClosure1 extends AroundClosure {

	public NoticeItemClickListener$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// state holds {listener, view, joinPoint} in that order, as built in onClick_aroundBody2.
		Object[] state = (Object[])this.state;
		NoticeItemClickListener listener = (NoticeItemClickListener)state[0];
		View v = (View)state[1];//参数
		NoticeItemClickListener.onClick_aroundBody0(listener, v, (JoinPoint)state[2]);
		return null;
	}
}
