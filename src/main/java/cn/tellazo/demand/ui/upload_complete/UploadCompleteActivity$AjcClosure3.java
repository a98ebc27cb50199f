/*
 * Closure whose run unpacks the activity, the view and the join point from its state array, in
 * that order, and calls the continue-click body.
 */
package cn.tellazo.demand.ui.upload_complete;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadCompleteActivity$AjcClosure3 extends AroundClosure {
  public UploadCompleteActivity$AjcClosure3(Object[] args) {
    super(args);

  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    UploadCompleteActivity.onContinueClickedAround((UploadCompleteActivity) state[0], (View) state[1], (JoinPoint) state[2] );
    return null;
  }
}
