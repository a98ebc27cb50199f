/*
 * Carries the popup, the clicked view and the join point into the single-click aspect. When the
 * aspect proceeds, run unpacks them in that order and executes the first row's body, then returns
 * null because that body is void.
 */
package cn.tellazo.social.ui.post_type_list;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostTypePopupWindow$AjcClosure1 extends AroundClosure {
    public PostTypePopupWindow$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PostTypePopupWindow.onMRlType1Clicked_aroundBody0((PostTypePopupWindow) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
