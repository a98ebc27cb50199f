/*
 * Holds the fragment, view and join point captured for a close click; when the single-click aspect
 * proceeds, run unpacks them from the stored state and calls BaseMenuFragment.closeClickBody.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseClickClosure extends AroundClosure {
    public CloseClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        BaseMenuFragment.closeClickBody((BaseMenuFragment) args[0], (View) args[1], (JoinPoint) args[2]);
        return null;
    }
}
