/*
 * Wraps the TV-size click body so that SingleClickAspectJ can proceed into it, which opens or
 * reuses the size dialog.
 */
package cn.tellazo.operation.tv_stand;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TvStandSetCabinetParamsActivityActivity$AjcClosure5 extends AroundClosure{public TvStandSetCabinetParamsActivityActivity$AjcClosure5(Object[] state) { super(state); }
        @Override
        public Object run(Object[] args) {
        Object[] state = this.state;
        {
        TvStandSetCabinetParamsActivityActivity activity = (TvStandSetCabinetParamsActivityActivity) state[0];
        View view = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];
        // The values are read by position from the state array that onMLlTvSizeClicked builds, so
        // reordering that array breaks these casts.
        TvStandSetCabinetParamsActivityActivity.onMLlTvSizeClickedBody(activity, view, point);

        return null;}
        }
        }
