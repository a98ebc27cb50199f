/*
 * Holds a fragment, a view and a join point for AspectJ around advice, then calls
 * DiscoverFragment.onViewClicked1_aroundBody4 with them when run.
 */
package cn.tellazo.furniture.ui.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnViewClicked1Closure extends AroundClosure {

    public OnViewClicked1Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args passed to run are ignored; only the state array from construction is used.
        DiscoverFragment.onViewClicked1_aroundBody4((DiscoverFragment) state[0] /*_this*/, (View) state[1] /*view*/,
                (JoinPoint) state[2] /*thisJoinPoint*/);
        return null;
    }
}
