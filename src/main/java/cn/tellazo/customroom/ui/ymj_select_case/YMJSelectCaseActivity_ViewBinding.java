/*
 * Connects the activity's annotated fields and back-button clicks to views found by id, and undoes
 * this on unbind. The constructor looks up the pager, size label and loading overlay, and fails if
 * any required view is missing. It gives both back views a debouncing listener that calls
 * onViewClicked. unbind clears those fields and listeners and can succeed only once.
 */
package cn.tellazo.customroom.ui.ymj_select_case;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

public class YMJSelectCaseActivity_ViewBinding implements Unbinder {
  private YMJSelectCaseActivity target;

  private View view2131493025;

  private View view2131493397;

  @UiThread
  public YMJSelectCaseActivity_ViewBinding(YMJSelectCaseActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YMJSelectCaseActivity_ViewBinding(final YMJSelectCaseActivity target, View source) {
    this.target = target;

    View view;
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mTvWidthHeight = Utils.findRequiredViewAsType(source, R.id.tv_width_height, "field 'mTvWidthHeight'", TextView.class);
    target.rlCustomflash = Utils.findRequiredViewAsType(source, R.id.rl_customflash, "field 'rlCustomflash'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_navigation, "method 'onViewClicked'");
    // The view is kept so that unbind can remove its listener.
    view2131493025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_navigation, "method 'onViewClicked'");
    view2131493397 = view;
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
    YMJSelectCaseActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;
    target.mTvWidthHeight = null;
    target.rlCustomflash = null;

    view2131493025.setOnClickListener(null);
    view2131493025 = null;
    view2131493397.setOnClickListener(null);
    view2131493397 = null;
  }
}
