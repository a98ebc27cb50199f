/*
 * Packs the fragment, the clicked view and the join point into AspectJ's around-closure state.
 * When the single-click advice proceeds, run ignores its own arguments and calls hidedoorClickBody
 * with those three saved values, in that order.
 */
package cn.tellazo.customroom.ui.custom_room.out_wall_move_door;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseBottomEditFragment$HidedoorClickClosure extends AroundClosure {
    public BaseBottomEditFragment$HidedoorClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] closureArgs) {
        Object[] state = this.state;
        BaseBottomEditFragment.hidedoorClickBody((BaseBottomEditFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
