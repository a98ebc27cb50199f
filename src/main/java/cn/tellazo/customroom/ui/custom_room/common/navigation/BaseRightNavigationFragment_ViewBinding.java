/*
 * A ButterKnife binder for the right navigation fragment: the constructor finds four required
 * views in the source layout, stores them in the fragment's fields, and wires the last-step and
 * next-step clicks to its handlers. It keeps both clickable views so that unbind can later detach
 * their listeners and clear every bound field.
 */
package cn.tellazo.customroom.ui.custom_room.common.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.widget.SelectorImageView;

public class BaseRightNavigationFragment_ViewBinding implements Unbinder {
  private BaseRightNavigationFragment target;

  private View viewLastStep;

  private View viewNextStep;

  @UiThread
  public BaseRightNavigationFragment_ViewBinding(final BaseRightNavigationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // the layout must contain each of these four ids.
    view = Utils.findRequiredView(source, R.id.tv_last_step, "field 'mTvLastStep' and method 'mTvLastStepClick'");
    target.mTvLastStep = Utils.castView(view, R.id.tv_last_step, "field 'mTvLastStep'", TextView.class);
    viewLastStep = view;
    // The debouncing listener drops clicks that come too soon after the one before, so a fast
    // double tap runs mTvLastStepClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mTvLastStepClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'mTvNextStep' and method 'mTvNextStepClick'");
    target.mTvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'mTvNextStep'", TextView.class);
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mTvNextStepClick(clicked);
      }
    });
    // These two views are bound as SelectorImageView but get no click listener here.
    target.mTvEnvironmentThings = Utils.findRequiredViewAsType(source, R.id.tv_environment_things, "field 'mTvEnvironmentThings'", SelectorImageView.class);
    target.mTvCabinetInnerThings = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_inner_things, "field 'mTvCabinetInnerThings'", SelectorImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRightNavigationFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLastStep = null;
    target.mTvNextStep = null;
    target.mTvEnvironmentThings = null;
    target.mTvCabinetInnerThings = null;

    // Removing the listeners stops the views from still referencing the fragment through the
    // anonymous click handlers after unbinding.
    viewLastStep.setOnClickListener(null);
    viewLastStep = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
  }
}
