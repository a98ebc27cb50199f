/*
 * Binds MyTicketFragment's RecyclerView and SwipeToLoadLayout from the given root view, failing if
 * either required id is missing. unbind nulls both fields and throws IllegalStateException on a
 * second call.
 */
package cn.tellazo.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class MyTicketFragment_ViewBinding implements Unbinder {
  private MyTicketFragment target;

  @UiThread
  public MyTicketFragment_ViewBinding(MyTicketFragment target, View source) {
    this.target = target;

    // Only this two-argument constructor exists, so the caller must pass the fragment's inflated
    // view as source.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToloadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'swipeToloadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTicketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeTarget = null;
    target.swipeToloadLayout = null;
  }
}
