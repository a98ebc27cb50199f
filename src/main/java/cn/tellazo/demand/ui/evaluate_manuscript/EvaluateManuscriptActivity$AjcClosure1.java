/*
 * Holds the praise handler's arguments for SingleClickAspectJ: run ignores its parameter and calls
 * doPraise with the activity, clicked view and join point kept in the closure's state array.
 */
package cn.tellazo.demand.ui.evaluate_manuscript;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EvaluateManuscriptActivity$AjcClosure1 extends AroundClosure
{

    public EvaluateManuscriptActivity$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = (Object[])this.state;
        EvaluateManuscriptActivity.doPraise((EvaluateManuscriptActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
