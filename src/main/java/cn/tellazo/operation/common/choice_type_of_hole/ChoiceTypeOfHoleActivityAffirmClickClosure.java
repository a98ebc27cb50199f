/*
 * Closure for the confirm click. run ignores its arguments and calls affirmClickedBody with the
 * activity, view and join point held in state slots 0, 1 and 2, then returns null.
 */
package cn.tellazo.operation.common.choice_type_of_hole;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChoiceTypeOfHoleActivityAffirmClickClosure extends AroundClosure {

   public ChoiceTypeOfHoleActivityAffirmClickClosure(java.lang.Object[] args){
       super(args);
   }

   @Override
   public java.lang.Object run(java.lang.Object[] args){
    Object[] state = this.state;
    ChoiceTypeOfHoleActivity.affirmClickedBody((ChoiceTypeOfHoleActivity)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
