package cn.tellazo.social.ui.forum;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for onMDtWriteClicked; state[0] is the activity, state[1] the clicked view
 * and state[2] the join point.
 */
public class ForumActivity$AjcClosure1 extends AroundClosure {
	/**
	 * args becomes the captured state that run reads back.
	 */
	public ForumActivity$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Returns null because the wrapped onMDtWriteClicked body has no result.
		ForumActivity.onMDtWriteClicked_aroundBody0((ForumActivity) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
