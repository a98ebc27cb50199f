/*
 * Assigns QualificationActivity.llQualification from the view with id ll_qualification and nulls
 * it again in unbind.
 */
package cn.tellazo.store.ui.storeInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

import com.zhy.autolayout.AutoFrameLayout;

public class QualificationActivity_ViewBinding implements Unbinder {
  private QualificationActivity target;

  @UiThread
  public QualificationActivity_ViewBinding(QualificationActivity target) {
    // Searches the window's decor view, so this runs only after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualificationActivity_ViewBinding(QualificationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an AutoFrameLayout.
    target.llQualification = Utils.findRequiredViewAsType(source, R.id.ll_qualification, "field 'llQualification'", AutoFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualificationActivity target = this.target;
    // unbind works once; a second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llQualification = null;
  }
}
