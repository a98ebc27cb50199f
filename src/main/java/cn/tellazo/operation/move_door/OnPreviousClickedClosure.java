/*
 * Closure for the back click: run takes the activity, view and join point stored at construction,
 * passes them to onPreviousClickedBody, and returns null.
 */
package cn.tellazo.operation.move_door;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnPreviousClickedClosure extends AroundClosure {
    public OnPreviousClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MoveDoorSetCabinetParamsActivity.onPreviousClickedBody((MoveDoorSetCabinetParamsActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
