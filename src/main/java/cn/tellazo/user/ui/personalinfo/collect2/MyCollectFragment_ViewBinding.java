/*
 * Looks up the fragment's RecyclerView and SwipeToLoadLayout by id in its root view and stores
 * them in the fragment's fields. unbind nulls both fields and throws if the bindings were already
 * cleared.
 */
package cn.tellazo.user.ui.personalinfo.collect2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class MyCollectFragment_ViewBinding implements Unbinder {
  private MyCollectFragment target;

  @UiThread
  public MyCollectFragment_ViewBinding(MyCollectFragment target, View source) {
    this.target = target;

    // Both views are required, so a layout missing either id fails at bind time, before init uses
    // them.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToloadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'swipeToloadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeTarget = null;
    target.swipeToloadLayout = null;
  }
}
