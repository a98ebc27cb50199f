/*
 * An AspectJ around closure: when around advice proceeds, run reads the stored state array as
 * activity, clicked view and join point, calls onCollectClicked_aroundBody2 with them, and returns
 * null.
 */
package cn.tellazo.social.ui.post_detail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("ALL")
public class PostDetailActivity$AjcClosure3 extends AroundClosure {
    public PostDetailActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[]) (this.state));
        PostDetailActivity.onCollectClicked_aroundBody2(((PostDetailActivity) (state[0])), ((View) (state[1])), ((JoinPoint) (state[2])));
        return null;
    }
}
