/*
 * Holds a fragment and a join point for AspectJ around advice, then calls
 * DiscoverFragment.targetLogin_aroundBody2 with them when run.
 */
package cn.tellazo.furniture.ui.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TargetLoginClosure extends AroundClosure {

    public TargetLoginClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array has no view entry, so the join point sits at index 1.
        DiscoverFragment.targetLogin_aroundBody2((DiscoverFragment) state[0] /*_this*/, (JoinPoint) state[1] /*thisJoinPoint*/);
        return null;
    }
}
