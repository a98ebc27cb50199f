/*
 * Packs the activity, the clicked view and the join point so the single-click aspect can later run
 * the show-type click body.
 */
package cn.tellazo.operation.move_door;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveDoorAffirmSetParamsActivity$AjcClosure1 extends AroundClosure {
	public MoveDoorAffirmSetParamsActivity$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Reads the state captured at construction and ignores args.
		Object[] state = this.state;
		MoveDoorAffirmSetParamsActivity.onMTvShowTypeClicked_aroundBody0((MoveDoorAffirmSetParamsActivity) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
