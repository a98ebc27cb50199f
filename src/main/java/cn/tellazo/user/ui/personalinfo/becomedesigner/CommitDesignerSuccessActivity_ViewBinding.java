/*
 * Connects the bt_finish button of CommitDesignerSuccessActivity to its no-argument onViewClicked
 * through a debouncing click listener. No activity fields are bound, so only the button view is
 * kept, for unbind to clear.
 */
package cn.tellazo.user.ui.personalinfo.becomedesigner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class CommitDesignerSuccessActivity_ViewBinding implements Unbinder {
  private CommitDesignerSuccessActivity target;

  private View view2131492919;

  @UiThread
  public CommitDesignerSuccessActivity_ViewBinding(CommitDesignerSuccessActivity target) {
    // The window's decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitDesignerSuccessActivity_ViewBinding(final CommitDesignerSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is required; binding fails when the layout lacks bt_finish.
    view = Utils.findRequiredView(source, R.id.bt_finish, "method 'onViewClicked'");
    view2131492919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131492919.setOnClickListener(null);
    view2131492919 = null;
  }
}
