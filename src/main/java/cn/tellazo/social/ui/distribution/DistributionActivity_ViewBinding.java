/*
 * Connects DistributionActivity's message list field to the rv_msg view and clears it on unbind.
 * It can search either the whole window or a given root view.
 */
package cn.tellazo.social.ui.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

public class DistributionActivity_ViewBinding implements Unbinder {
  private DistributionActivity target;

  @UiThread
  public DistributionActivity_ViewBinding(DistributionActivity target) {
    // The activity form searches the window's decor view, so rv_msg is found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionActivity_ViewBinding(DistributionActivity target, View source) {
    this.target = target;

    // This is a required lookup. If rv_msg is missing or is not a RecyclerView, it throws with the
    // field name.
    target.mRvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'mRvMsg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionActivity target = this.target;
    // unbind works once; the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMsg = null;
  }
}
