/*
 * Connects MoreActivity_Activity's RecyclerView and swipe layout fields to the views with ids
 * swipe_target and swipe_toload_layout, and unbind sets both fields back to null.
 */
package cn.tellazo.furniture.ui.main.esocial.moreactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class MoreActivity_Activity_ViewBinding implements Unbinder {
  private MoreActivity_Activity target;

  @UiThread
  public MoreActivity_Activity_ViewBinding(MoreActivity_Activity target) {
    // Uses the activity's window decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity_Activity_ViewBinding(MoreActivity_Activity target, View source) {
    this.target = target;

    target.rvYdactivity = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvYdactivity'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreActivity_Activity target = this.target;
    // Calling unbind again throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvYdactivity = null;
    target.swipeToLoadLayout = null;
  }
}
