/*
 * Assigns BadRecordActivity.rvbadrecord from the view with id rvbadrecord and clears it in unbind.
 */
package cn.tellazo.store.ui.storeInfo.badrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class BadRecordActivity_ViewBinding implements Unbinder {
  private BadRecordActivity target;

  @UiThread
  public BadRecordActivity_ViewBinding(BadRecordActivity target) {
    // Uses the decor view as the search root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BadRecordActivity_ViewBinding(BadRecordActivity target, View source) {
    this.target = target;

    // Throws if rvbadrecord is missing or is not a RecyclerView.
    target.rvbadrecord = Utils.findRequiredViewAsType(source, R.id.rvbadrecord, "field 'rvbadrecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadRecordActivity target = this.target;
    // A second unbind throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvbadrecord = null;
  }
}
