/*
 * Defers onRhoneClickedBody, which selects GS mode, until SingleClickAspectJ proceeds with the
 * click.
 */
package cn.tellazo.operation.tv_stand;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TvStandSetCabinetParamsActivityActivity$AjcClosure7 extends AroundClosure{public TvStandSetCabinetParamsActivityActivity$AjcClosure7(Object[] state) { super(state); }
        @Override
        public Object run(Object[] args) {
        Object[] state = this.state;
        {
        // state[1] is null when initComponents calls onRhoneClicked(null) directly; the body it
        // calls does not read the view.
        TvStandSetCabinetParamsActivityActivity activity = (TvStandSetCabinetParamsActivityActivity) state[0];
        View view = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];
        TvStandSetCabinetParamsActivityActivity.onRhoneClickedBody(activity, view, point);

        return null;}
        }
        }
