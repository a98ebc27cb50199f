/*
 * Binds the iv_back view to BigBangActivity.onViewClicked through a debouncing click listener, and
 * removes that listener on unbind.
 */
package cn.tellazo.customroom.ui.custom_room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

public class BigBangActivity_ViewBinding implements Unbinder {
  private BigBangActivity target;

  private View view2131493024;

  @UiThread
  public BigBangActivity_ViewBinding(BigBangActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigBangActivity_ViewBinding(final BigBangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_back is not found, naming onViewClicked in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131493024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BigBangActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131493024.setOnClickListener(null);
    view2131493024 = null;
  }
}
