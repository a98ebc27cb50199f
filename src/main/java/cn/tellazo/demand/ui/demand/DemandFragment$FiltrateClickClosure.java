/*
 * Around-advice closure for the filter click: its state array holds the fragment, the clicked view
 * and the join point, and run passes them to onFiltrateClickedBody when the single-click aspect
 * proceeds.
 */
package cn.tellazo.demand.ui.demand;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DemandFragment$FiltrateClickClosure extends AroundClosure {
    public DemandFragment$FiltrateClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DemandFragment.onFiltrateClickedBody((DemandFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
