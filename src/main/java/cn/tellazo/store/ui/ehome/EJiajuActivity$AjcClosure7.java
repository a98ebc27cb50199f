/*
 * Holds only the activity and the join point, since cart navigation takes no view. run calls the
 * cart navigation body if CheckLoginAspect proceeds.
 */
package cn.tellazo.store.ui.ehome;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EJiajuActivity$AjcClosure7 extends AroundClosure {
    public EJiajuActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        EJiajuActivity.toShopCartActivity_aroundBody6((EJiajuActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
