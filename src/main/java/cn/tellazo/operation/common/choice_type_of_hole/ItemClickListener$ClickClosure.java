/*
 * Closure passed to the single-click aspect. When run, it unpacks the listener, the clicked view
 * and the join point from its stored state and calls ItemClickListener.onClickBody, returning null
 * because a click has no result.
 */
package cn.tellazo.operation.common.choice_type_of_hole;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemClickListener$ClickClosure extends AroundClosure {
    public ItemClickListener$ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ItemClickListener.onClickBody((ItemClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
