/*
 * Wires PublishCompleteActivity to its layout. It fills the title field and hooks the finish and
 * check-demand views to their handlers through debouncing listeners. Only the title view is kept
 * in the activity; the two button views are kept here so unbind can detach them.
 */
package cn.tellazo.demand.ui.publish_complete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

public class PublishCompleteActivity_ViewBinding implements Unbinder {
  private PublishCompleteActivity target;

  private View view2131493364;

  private View view2131493325;

  @UiThread
  public PublishCompleteActivity_ViewBinding(PublishCompleteActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishCompleteActivity_ViewBinding(final PublishCompleteActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Each required view must exist in the layout or binding fails. The same local is reused for
    // the second button after this reference is saved.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onMTvFinishClicked'");
    view2131493364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvFinishClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_demand, "method 'onMTvCheckDemandClicked'");
    view2131493325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvCheckDemandClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishCompleteActivity target = this.target;
    // Unbinding twice fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    view2131493364.setOnClickListener(null);
    view2131493364 = null;
    view2131493325.setOnClickListener(null);
    view2131493325 = null;
  }
}
