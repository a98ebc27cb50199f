/*
 * Holds a deferred call to onMLlSideLapClickedBody, which the click aspect runs only when it lets
 * a side-lap click through.
 */
package cn.tellazo.operation.tv_stand;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TvStandSetCabinetParamsActivityActivity$AjcClosure3 extends AroundClosure{public TvStandSetCabinetParamsActivityActivity$AjcClosure3(Object[] state) { super(state); }
        @Override
        public Object run(Object[] args) {
        Object[] state = this.state;
        {
        TvStandSetCabinetParamsActivityActivity activity = (TvStandSetCabinetParamsActivityActivity) state[0];
        View view = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];
        // run ignores its own arguments; the activity, view and join point come from the state
        // array that onMLlSideLapClicked builds, in that order.
        TvStandSetCabinetParamsActivityActivity.onMLlSideLapClickedBody(activity, view, point);

        return null;}
        }
        }
