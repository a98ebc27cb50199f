/*
 * Lets the single-click aspect proceed into the send handler: run unpacks the activity, view and
 * join point stored in state and calls onMTvSendClicked_aroundBody2.
 */
package cn.tellazo.user.ui.personalinfo.setting.talking;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TalkingActivity$AjcClosure3 extends AroundClosure {
  public TalkingActivity$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TalkingActivity.onMTvSendClicked_aroundBody2((TalkingActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
