/*
 * Binds an adapter row's title TextView to its ViewHolder. The constructor looks up the required
 * tv_title view and casts it into mTvTitle, then routes its clicks through a debouncing listener
 * to onViewClicked. unbind releases the field and the listener, and it can succeed only once per
 * binding.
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

public class CloseDamandReasonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CloseDamandReasonAdapter.ViewHolder target;

  /**
   * Kept apart from the field so that unbind can still detach the click listener after
   * target.mTvTitle has been nulled.
   */
  private View titleView;

  @UiThread
  public CloseDamandReasonAdapter$ViewHolder_ViewBinding(CloseDamandReasonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    titleView = view;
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
    CloseDamandReasonAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    titleView.setOnClickListener(null);
    titleView = null;
  }
}
