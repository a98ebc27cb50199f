/*
 * Holds the arguments of one NoticeItemClickListener.onClick call as an AspectJ AroundClosure.
 * When the single-click advice proceeds, run unpacks the listener, view and join point and calls
 * onClick_aroundBody2, which applies the login check.
 */
package cn.tellazo.social.ui.customization_msg.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoticeItemClickListener$AjcClosure3 extends AroundClosure {

	public NoticeItemClickListener$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// state holds {listener, view, joinPoint} in that order, as built in onClick.
		Object[] state = (Object[])this.state;
		NoticeItemClickListener listener = (NoticeItemClickListener)state[0];
		View v = (View)state[1];//参数
		NoticeItemClickListener.onClick_aroundBody2(listener, v, (JoinPoint)state[2]);
		return null;
	}
}
