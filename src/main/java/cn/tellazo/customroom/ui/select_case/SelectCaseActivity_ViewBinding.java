/*
 * Connects SelectCaseActivity's ViewPager, size label and loading overlay to views found by id
 * under a root view, which defaults to the window's decor view. Both back views forward their
 * clicks to onViewClicked through DebouncingOnClickListener. unbind reverses this by clearing the
 * fields and removing the listeners.
 */
package cn.tellazo.customroom.ui.select_case;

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

public class SelectCaseActivity_ViewBinding implements Unbinder {
  private SelectCaseActivity target;

  private View ivBackNavigationView;

  private View tvBackNavigationView;

  @UiThread
  public SelectCaseActivity_ViewBinding(SelectCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCaseActivity_ViewBinding(final SelectCaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // message names the field.
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mTvWidthHeight = Utils.findRequiredViewAsType(source, R.id.tv_width_height, "field 'mTvWidthHeight'", TextView.class);
    target.rlCustomflash = Utils.findRequiredViewAsType(source, R.id.rl_customflash, "field 'rlCustomflash'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_navigation, "method 'onViewClicked'");
    ivBackNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_navigation, "method 'onViewClicked'");
    tvBackNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCaseActivity target = this.target;
    // A second unbind throws, because target was cleared to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;
    target.mTvWidthHeight = null;
    target.rlCustomflash = null;

    // Removing the listeners stops later clicks from reaching a target that has been unbound.
    ivBackNavigationView.setOnClickListener(null);
    ivBackNavigationView = null;
    tvBackNavigationView.setOnClickListener(null);
    tvBackNavigationView = null;
  }
}
