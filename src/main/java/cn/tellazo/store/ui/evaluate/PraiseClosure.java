/*
 * Wraps the final praise step as an AspectJ around closure: run unpacks the listener, view and
 * join point from its state array, calls PraiseClickListener.praiseBody and returns null.
 */
package cn.tellazo.store.ui.evaluate;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PraiseClosure extends AroundClosure {
    public PraiseClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PraiseClickListener.praiseBody((PraiseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
