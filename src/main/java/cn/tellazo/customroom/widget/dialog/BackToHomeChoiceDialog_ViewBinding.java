/*
 * Connects the three buttons of BackToHomeChoiceDialog to its click methods and later detaches
 * them. The constructor finds each view by id in the given source, keeps it in a field, and sets a
 * listener that forwards the click to the dialog. unbind reverses this, and may run only once.
 * Binding must happen on the UI thread, once the layout holds all three ids.
 */
package cn.tellazo.customroom.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

public class BackToHomeChoiceDialog_ViewBinding implements Unbinder {
  private BackToHomeChoiceDialog target;

  private View view2131493114;

  private View view2131493032;

  private View view2131493036;

  @UiThread
  public BackToHomeChoiceDialog_ViewBinding(BackToHomeChoiceDialog target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackToHomeChoiceDialog_ViewBinding(final BackToHomeChoiceDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message uses the quoted description to
    // name the method that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_rebook, "method 'onIvRebookClicked'");
    view2131493114 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvRebookClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_break_to_home, "method 'onIvBreakToHomeClicked'");
    view2131493032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBreakToHomeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onIvCancelClicked'");
    view2131493036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCancelClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails here rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // dialog.
    view2131493114.setOnClickListener(null);
    view2131493114 = null;
    view2131493032.setOnClickListener(null);
    view2131493032 = null;
    view2131493036.setOnClickListener(null);
    view2131493036 = null;
  }
}
