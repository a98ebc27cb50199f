/*
 * Binds the activity's recycler view from a root view and clears it again on unbind. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set when it runs.
 */
package cn.tellazo.furniture.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class EDingzhiActivity_ViewBinding implements Unbinder {
  private EDingzhiActivity target;

  @UiThread
  public EDingzhiActivity_ViewBinding(EDingzhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EDingzhiActivity_ViewBinding(EDingzhiActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EDingzhiActivity target = this.target;
    // A second unbind fails here, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
