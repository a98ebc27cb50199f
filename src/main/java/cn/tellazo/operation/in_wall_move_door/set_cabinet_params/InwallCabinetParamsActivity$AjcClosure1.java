/*
 * Wraps the show-type click body so the single-click aspect can run it. The state array holds the
 * activity, the view and the join point, in that order.
 */
package cn.tellazo.operation.in_wall_move_door.set_cabinet_params;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InwallCabinetParamsActivity$AjcClosure1 extends AroundClosure {
    public InwallCabinetParamsActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns null because the body is void.
        InwallCabinetParamsActivity.onIvShowTypeClickedBody((InwallCabinetParamsActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
