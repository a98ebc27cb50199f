/*
 * Holds a fragment, a view and a join point for AspectJ around advice, then calls
 * DiscoverFragment.onViewClicked_aroundBody0 with them when run.
 */
package cn.tellazo.furniture.ui.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnViewClickedClosure extends AroundClosure {

    public OnViewClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args passed to run are ignored, and run always returns null.
        DiscoverFragment.onViewClicked_aroundBody0((DiscoverFragment) state[0] /*_this*/, (View) state[1] /*view*/,
                (JoinPoint) state[2] /*thisJoinPoint*/);
        return null;
    }
}
