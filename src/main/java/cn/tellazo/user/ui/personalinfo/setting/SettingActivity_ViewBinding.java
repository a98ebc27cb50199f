/*
 * Connects SettingActivity's annotated fields and click handlers to views in a layout. The
 * constructor finds each required view, assigns the three TextView fields and puts a debouncing
 * click listener on seven views: six call onViewClicked and one calls onCheck3dClicked. Each
 * clickable view is kept in its own field so unbind can detach its listener. unbind works once;
 * after it the target's fields are null and a second call throws.
 */
package cn.tellazo.user.ui.personalinfo.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the only marker of whether bindings
   * are still in place.
   */
  private SettingActivity target;

  /**
   * Holds the logout view for unbind. The following fields hold the clear, help, advice, version,
   * privacy and 3D rows, in the order they are assigned below.
   */
  private View view2131493362;

  private View view2131493115;

  private View view2131493120;

  private View view2131493110;

  private View view2131493157;

  private View view2131493205;

  private View view2131493114;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView calls throw if an id is missing from source, so every listed id must
    // exist in the layout.
    target.tvCacheValue = Utils.findRequiredViewAsType(source, R.id.tv_cache_value, "field 'tvCacheValue'", TextView.class);
    // tv_logout is both a field and a click target, so it is looked up once, cast to TextView and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout' and method 'onViewClicked'");
    target.mTvLogout = Utils.castView(view, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
    view2131493362 = view;
    // DebouncingOnClickListener ignores repeated clicks until the current one has been dispatched,
    // so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCuurentVersionTV = Utils.findRequiredViewAsType(source, R.id.current_version_tv, "field 'mCuurentVersionTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clear, "method 'onViewClicked'");
    view2131493115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onViewClicked'");
    view2131493120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_advice, "method 'onViewClicked'");
    view2131493110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version_check, "method 'onViewClicked'");
    view2131493157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_check, "method 'onViewClicked'");
    view2131493205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The only view whose click goes to onCheck3dClicked instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_check3d, "method 'onCheck3dClicked'");
    view2131493114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheck3dClicked();
      }
    });
  }

  /**
   * Clears target first so a repeat call fails fast. It then nulls the bound fields and removes
   * every listener, so no later click can reach the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCacheValue = null;
    target.mTvLogout = null;
    target.mCuurentVersionTV = null;

    view2131493362.setOnClickListener(null);
    view2131493362 = null;
    view2131493115.setOnClickListener(null);
    view2131493115 = null;
    view2131493120.setOnClickListener(null);
    view2131493120 = null;
    view2131493110.setOnClickListener(null);
    view2131493110 = null;
    view2131493157.setOnClickListener(null);
    view2131493157 = null;
    view2131493205.setOnClickListener(null);
    view2131493205 = null;
    view2131493114.setOnClickListener(null);
    view2131493114 = null;
  }
}
