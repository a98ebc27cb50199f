/*
 * Binds the activity's two view fields to the views with ids swipe_target and swipe_toload_layout,
 * and clears them again. The one-argument constructor searches the window's decor view, and the
 * other searches a given root. unbind may run only once.
 */
package cn.tellazo.dklibrary.dkbase.base.baserecycler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class BaseRecyclerViewActivity_ViewBinding implements Unbinder {
  private BaseRecyclerViewActivity target;

  @UiThread
  public BaseRecyclerViewActivity_ViewBinding(BaseRecyclerViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseRecyclerViewActivity_ViewBinding(BaseRecyclerViewActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRecyclerViewActivity target = this.target;
    // A second unbind throws, since the first has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeToLoadLayout = null;
  }
}
