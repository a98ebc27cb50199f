/*
 * Lets around advice run the activity's close-need click body: run reads the activity, the clicked
 * view and the join point from state slots 0, 1 and 2.
 */
package cn.tellazo.demand.ui.deman_detail.list;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DemandDetailForListActivity$AjcClosure5 extends AroundClosure {
  public DemandDetailForListActivity$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    DemandDetailForListActivity.onTvCloseNeedClicked_aroundBody4((DemandDetailForListActivity) state[0],
        (View) state[1], (JoinPoint) state[2]);
    // Returns null because the invoked body returns nothing.
    return null;
  }
}
