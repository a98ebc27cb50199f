/*
 * Lets around advice run the activity's self personal-letter click body: run reads the activity,
 * the clicked view and the join point from state slots 0, 1 and 2.
 */
package cn.tellazo.demand.ui.deman_detail.list;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 私信用户
 */

public class DemandDetailForListActivity$AjcClosure1 extends AroundClosure {
  public DemandDetailForListActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    DemandDetailForListActivity.onLlPersonalLetterSelf_aroundBody0((DemandDetailForListActivity) state[0],
        (View) state[1], (JoinPoint) state[2]);
    // Returns null because the invoked body returns nothing.
    return null;
  }
}
