/*
 * Around closure for the contributions tab: when the single-click aspect proceeds, run passes the
 * activity, view and join point from its state array to onContributionsClickedBody.
 */
package cn.tellazo.demand.ui.my_demand;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyDemandActivity$AjcClosure5 extends AroundClosure {
    public MyDemandActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MyDemandActivity.onContributionsClickedBody((MyDemandActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
