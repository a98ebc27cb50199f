/*
 * Adapts the confirm click body to an AspectJ around closure: the constructor stores the activity,
 * view and join point, and run passes them to onAffirmlickedBody.
 */
package cn.tellazo.operation.move_door;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnAffirmlickedClosure extends AroundClosure {
    public OnAffirmlickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MoveDoorSetCabinetParamsActivity.onAffirmlickedBody((MoveDoorSetCabinetParamsActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
