/*
 * Holds the activity, the clicked view and the join point in its state array, in that slot order.
 * When the aspect proceeds, run calls the upload-click body with them.
 */
package cn.tellazo.demand.ui.manuscript_editing;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ManuscriptEditingActivity$AjcClosure1 extends AroundClosure {
    public ManuscriptEditingActivity$AjcClosure1(Object[] args)
    {
        super(args);
    }

    public Object run(Object[] args)
    {
        Object[] state = this.state;
		ManuscriptEditingActivity.onMTvUploadClicked_aroundBody0((ManuscriptEditingActivity) state[0]
				, (View) state[1], (JoinPoint) state[2]);

        return null;
    }
}
