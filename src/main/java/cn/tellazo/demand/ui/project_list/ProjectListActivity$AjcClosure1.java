/*
 * Carries one onTvUpload click into the around advice. run expects the activity, the view and the
 * join point in that order in the state array, and calls the click body with them.
 */
package cn.tellazo.demand.ui.project_list;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProjectListActivity$AjcClosure1 extends AroundClosure {
    public ProjectListActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProjectListActivity.onTvUpload_aroundBody0((ProjectListActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
