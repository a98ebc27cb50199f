/*
 * Wires a click on the dialog view with id content to onMContentClicked, which dismisses the
 * dialog; unbind removes that listener and may run only once.
 */
package cn.tellazo.store.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class AddCartDialog_ViewBinding implements Unbinder {
  private AddCartDialog target;

  private View contentView;

  @UiThread
  public AddCartDialog_ViewBinding(AddCartDialog target) {
    // With no source given, lookup starts at the dialog window's decor view; AddCartDialog instead
    // binds against its inflated content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCartDialog_ViewBinding(final AddCartDialog target, View source) {
    this.target = target;

    View view;
    // Required view: binding throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.content, "method 'onMContentClicked'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMContentClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCartDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    contentView.setOnClickListener(null);
    contentView = null;
  }
}
