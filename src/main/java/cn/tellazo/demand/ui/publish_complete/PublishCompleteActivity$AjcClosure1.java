/*
 * Carries one finish click into the around advice. run expects the activity, the view and the join
 * point in that order in the state array, and calls the finish body.
 */
package cn.tellazo.demand.ui.publish_complete;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishCompleteActivity$AjcClosure1 extends AroundClosure {
    public PublishCompleteActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PublishCompleteActivity.onMTvFinishClicked_aroundBody0((PublishCompleteActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
