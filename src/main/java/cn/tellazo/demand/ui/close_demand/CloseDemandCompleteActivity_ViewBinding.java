/*
 * Binds mTvClose of CloseDemandCompleteActivity to the tv_close view found under the activity's
 * decor view, and sends its clicks, debounced, to onViewClicked. unbind nulls the field, removes
 * the listener, and throws if the binding was already cleared.
 */
package cn.tellazo.demand.ui.close_demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

public class CloseDemandCompleteActivity_ViewBinding implements Unbinder {
  private CloseDemandCompleteActivity target;

  /**
   * Kept apart from the field so that the listener can still be removed in unbind after mTvClose
   * is nulled.
   */
  private View closeView;

  @UiThread
  public CloseDemandCompleteActivity_ViewBinding(CloseDemandCompleteActivity target) {
    // The decor view covers the whole window, so the layout must already be set for tv_close to be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseDemandCompleteActivity_ViewBinding(CloseDemandCompleteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onViewClicked'");
    target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseDemandCompleteActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClose = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
