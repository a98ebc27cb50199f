/*
 * Runs the click body when the single-click aspect proceeds, unpacking the listener, the clicked
 * view and the join point from the state array.
 */
package cn.tellazo.social.ui.forum_msg;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ForumMsgAdapter$ViewHolder$1$AjcClosure1
  extends AroundClosure
{
  public ForumMsgAdapter$ViewHolder$1$AjcClosure1(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // These indexes must match the order {this, view, point} in which onClick builds the array.
    ForumMsgAdapter$ViewHolder$1.onClick_aroundBody0((ForumMsgAdapter$ViewHolder$1) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
