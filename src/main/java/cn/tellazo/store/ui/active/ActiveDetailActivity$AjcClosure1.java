/*
 * Holds the activity and join point for ActiveDetailActivity's jumpLogin call so that AspectJ
 * around advice can run the original body later.
 */
package cn.tellazo.store.ui.active;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActiveDetailActivity$AjcClosure1 extends AroundClosure {
    public ActiveDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the activity at index 0 and the join point at index 1.
        ActiveDetailActivity ajc$this = ((ActiveDetailActivity)state[0]);
        ActiveDetailActivity.jumpLogin_aroundBody0(ajc$this, ((JoinPoint)state[1]));
        return null;
    }
}
