/*
 * Wraps the click body as an AspectJ around-closure. The state array is built in
 * onMTvIntoCustomroomClicked as activity, clicked View, join point, and run unpacks it in that
 * same order to call onMTvIntoCustomroomClickedBody.
 */
package cn.tellazo.demand.ui.affirmative_manuscript;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AffirmativeManuscriptActivity$AjcClosure1 extends AroundClosure{
	public AffirmativeManuscriptActivity$AjcClosure1(Object[] state){
		super(state);
	}
	/**
	 * The args parameter is ignored because everything comes from the saved state, and null is
	 * returned since the body is void.
	 */
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AffirmativeManuscriptActivity.onMTvIntoCustomroomClickedBody((AffirmativeManuscriptActivity)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
