package cn.tellazo.demand.ui.apply_case;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

/**
 * Attaches a debouncing listener to the bt_finish button of ApplyCaseSuccess that calls
 * onViewClicked. unbind, allowed only once, removes that listener and drops the stored view.
 */
public class ApplyCaseSuccess_ViewBinding implements Unbinder {
  private ApplyCaseSuccess target;

  /**
   * Holds the button so unbind can remove its listener; this screen has no view fields to clear.
   */
  private View view2131492926;

  @UiThread
  public ApplyCaseSuccess_ViewBinding(ApplyCaseSuccess target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyCaseSuccess_ViewBinding(final ApplyCaseSuccess target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_finish, "method 'onViewClicked'");
    view2131492926 = view;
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
    ApplyCaseSuccess target = this.target;
    // A null target means bindings were already cleared, so this second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131492926.setOnClickListener(null);
    view2131492926 = null;
  }
}
