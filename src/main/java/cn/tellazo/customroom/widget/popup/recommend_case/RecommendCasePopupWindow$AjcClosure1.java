/*
 * Wraps the popup, view and join point saved by onPopWindDis, in that slot order, so the click
 * aspect can run the close body when it proceeds.
 */
package cn.tellazo.customroom.widget.popup.recommend_case;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendCasePopupWindow$AjcClosure1 extends AroundClosure {
  public RecommendCasePopupWindow$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    RecommendCasePopupWindow.onPopWindDis_aroundBody0((RecommendCasePopupWindow)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
