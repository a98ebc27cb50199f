/*
 * Lets the single-click aspect proceed with the send handler's real body. run unpacks the
 * activity, the clicked view and the join point stored in state, then calls
 * onViewClicked_aroundBody0 with them.
 */
package cn.tellazo.store.ui.comment_reply;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StoreCommentReplyActivity$AjcClosure1 extends AroundClosure {
    public StoreCommentReplyActivity$AjcClosure1(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
    // state is the array given to the constructor, in the order activity, view, join point.
    Object[] state = this.state;
    StoreCommentReplyActivity.onViewClicked_aroundBody0((StoreCommentReplyActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
    }
}
