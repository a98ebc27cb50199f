/*
 * Closure for the show-type click: run ignores its argument array and calls
 * onIvShowTypeClickedBody with the activity, view and join point stored at construction.
 */
package cn.tellazo.operation.move_door;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnIvShowTypeClickedClosure extends AroundClosure {
    public OnIvShowTypeClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MoveDoorSetCabinetParamsActivity.onIvShowTypeClickedBody((MoveDoorSetCabinetParamsActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
