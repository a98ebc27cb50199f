/*
 * AspectJ around-closure for the praise click. When the login aspect proceeds, it unpacks the
 * activity, the clicked view and the join point from its state and runs the real praise body.
 */
package cn.tellazo.social.ui.post_detail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostDetailActivity$AjcClosure1 extends AroundClosure { 
    public PostDetailActivity$AjcClosure1(Object[] args) { 
        super(args); 
    } 

    public Object run(Object[] args) { 
        Object[] state = this.state; 
        // The indexes must match the array built in onPraiesClicked: activity first, then view,
        // then join point.
        PostDetailActivity.onPraiesClicked_aroundBody0((PostDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]); 
        return null; 
    } 
}
