/*
 * Lets the single-click aspect run ProjectDialog's edit click body. run ignores its argument and
 * unpacks the construction array as dialog, view and join point.
 */
package cn.tellazo.demand.ui.my_project;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProjectDialog$AjcClosure1 extends AroundClosure {
  public ProjectDialog$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ProjectDialog.onMTvEditClicked_aroundBody0((ProjectDialog) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
