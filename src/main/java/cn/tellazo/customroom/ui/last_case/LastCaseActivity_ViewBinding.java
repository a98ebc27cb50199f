/*
 * Looks up the activity's RecyclerView and SwipeToLoadLayout by id and assigns them to its fields.
 * The lookup fails if either view is missing or has the wrong type. The one-argument constructor
 * searches the window's decor view. unbind clears both fields and the stored target.
 */
package cn.tellazo.customroom.ui.last_case;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class LastCaseActivity_ViewBinding implements Unbinder {
  private LastCaseActivity target;

  @UiThread
  public LastCaseActivity_ViewBinding(LastCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LastCaseActivity_ViewBinding(LastCaseActivity target, View source) {
    this.target = target;

    target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSwipeTarget'", RecyclerView.class);
    target.mSwipeToloadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'mSwipeToloadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LastCaseActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeTarget = null;
    target.mSwipeToloadLayout = null;
  }
}
