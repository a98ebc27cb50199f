/*
 * Carries one check-demand click into the around advice. run reads the activity, the view and the
 * join point from state slots 0 to 2 and calls onMTvCheckDemandClicked_aroundBody2.
 */
package cn.tellazo.demand.ui.publish_complete;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishCompleteActivity$AjcClosure3 extends AroundClosure {
    public PublishCompleteActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PublishCompleteActivity.onMTvCheckDemandClicked_aroundBody2((PublishCompleteActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
