/*
 * Carries the activity, the clicked view and the join point into the single-click aspect. When the
 * aspect proceeds, run unpacks them in that order and executes the write-button body, then returns
 * null because that body is void.
 */
package cn.tellazo.social.ui.post_type_list;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostTypeListActivity$AjcClosure1 extends AroundClosure {
    public PostTypeListActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PostTypeListActivity.onMDtWriteClicked_aroundBody0((PostTypeListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
