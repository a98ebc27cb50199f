/*
 * Connects BottomNavigationFragment to its inflated layout: the constructor finds each required
 * view in source, stores it in the fragment's field, and gives the three buttons click listeners
 * that forward to the fragment's handlers. findRequiredView and castView throw an exception naming
 * the field when a view is missing or has the wrong type. unbind reverses every step and may be
 * called only once.
 */
package cn.tellazo.customroom.ui.custom_room.common.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

import com.zhy.autolayout.AutoRelativeLayout;

public class BottomNavigationFragment_ViewBinding implements Unbinder {
  private BottomNavigationFragment target;

  /**
   * These view fields are kept so that unbind can detach the click listeners after the fragment's
   * fields have been cleared.
   */
  private View recommendedView;

  private View questionView;

  private View scaleView;

  @UiThread
  public BottomNavigationFragment_ViewBinding(final BottomNavigationFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_recommended, "field 'mIvRecommended' and method 'onMIvRecommendedClicked'");
    target.mIvRecommended = Utils.castView(view, R.id.iv_recommended, "field 'mIvRecommended'", ImageView.class);
    recommendedView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvRecommendedClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_question, "field 'mIvQuestion' and method 'onMIvQuestionClicked'");
    target.mIvQuestion = Utils.castView(view, R.id.iv_question, "field 'mIvQuestion'", ImageView.class);
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvQuestionClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scale, "field 'mIvScale' and method 'onMIvScaleClicked'");
    target.mIvScale = Utils.castView(view, R.id.iv_scale, "field 'mIvScale'", ImageView.class);
    scaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvScaleClicked(p0);
      }
    });
    // mFl has no click handler, so it is only looked up and cast.
    target.mFl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'mFl'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomNavigationFragment target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRecommended = null;
    target.mIvQuestion = null;
    target.mIvScale = null;
    target.mFl = null;

    // Listeners are removed so the views stop referring to this binding and the fragment.
    recommendedView.setOnClickListener(null);
    recommendedView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    scaleView.setOnClickListener(null);
    scaleView = null;
  }
}
