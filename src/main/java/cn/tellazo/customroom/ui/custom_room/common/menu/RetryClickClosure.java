/*
 * Holds the fragment, view and join point captured for a retry click; when the single-click aspect
 * proceeds, run unpacks them from the stored state and calls BaseMenuFragment.retryClickBody.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RetryClickClosure extends AroundClosure {
    public RetryClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        BaseMenuFragment.retryClickBody((BaseMenuFragment) args[0], (View) args[1], (JoinPoint) args[2]);
        return null;
    }
}
