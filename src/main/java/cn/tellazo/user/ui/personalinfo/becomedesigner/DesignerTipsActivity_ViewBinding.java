/*
 * Attaches debouncing click listeners to the bt_verify and iv_onback views of
 * DesignerTipsActivity. Both call onViewClicked with the clicked view so it can branch on the id.
 * No activity fields are bound, so only the two views are kept for unbind.
 */
package cn.tellazo.user.ui.personalinfo.becomedesigner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class DesignerTipsActivity_ViewBinding implements Unbinder {
  private DesignerTipsActivity target;

  private View view2131492924;

  private View view2131493076;

  @UiThread
  public DesignerTipsActivity_ViewBinding(DesignerTipsActivity target) {
    // The window's decor view is the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignerTipsActivity_ViewBinding(final DesignerTipsActivity target, View source) {
    this.target = target;

    View view;
    // Each view is required, so binding fails if either id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.bt_verify, "method 'onViewClicked'");
    view2131492924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_onback, "method 'onViewClicked'");
    view2131493076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second call, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131492924.setOnClickListener(null);
    view2131492924 = null;
    view2131493076.setOnClickListener(null);
    view2131493076 = null;
  }
}
