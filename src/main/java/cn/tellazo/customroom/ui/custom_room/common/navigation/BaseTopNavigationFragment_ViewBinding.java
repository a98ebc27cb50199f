/*
 * Binds a BaseTopNavigationFragment to its layout. The constructor looks up each required view
 * under the given root and stores it, cast to its type, in the fragment's fields. It also hooks
 * five clickable views to the fragment's handler methods through debouncing listeners. Those five
 * views are kept in this object's own fields so unbind can later detach their listeners. unbind
 * clears everything and may succeed only once.
 */
package cn.tellazo.customroom.ui.custom_room.common.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

public class BaseTopNavigationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private BaseTopNavigationFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; they are the same
   * objects stored in the fragment's typed fields.
   */
  private View bigBangChoiceView;
  private View firstStepView;
  private View secondStepView;
  private View thirdStepView;
  private View shareView;

  /**
   * Runs on the UI thread before the fragment reads its view fields; a missing id makes the lookup
   * throw, so source must contain every id used here.
   */
  @UiThread
  public BaseTopNavigationFragment_ViewBinding(final BaseTopNavigationFragment target, View source) {
    this.target = target;

    View view;
    target.mLlTopNavigation = Utils.findRequiredViewAsType(source, R.id.ll_top_navigation, "field 'mLlTopNavigation'", RelativeLayout.class);
    // Lookup and cast are split because the untyped view is also needed for the listener and the
    // kept field; the message names both the field and the handler for error reports.
    view = Utils.findRequiredView(source, R.id.iv_bigbang_choice, "field 'mIvBigBangChoice' and method 'onMIvBigbangChoiceClicked'");
    target.mIvBigBangChoice = Utils.castView(view, R.id.iv_bigbang_choice, "field 'mIvBigBangChoice'", ImageView.class);
    bigBangChoiceView = view;
    // Each click is forwarded with the clicked view; the debouncing base class drops repeat clicks
    // that arrive too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMIvBigbangChoiceClicked(clicked);
      }
    });
    target.mLlStepTab = Utils.findRequiredViewAsType(source, R.id.ll_step_tab, "field 'mLlStepTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_first_step, "field 'mIvFirstStep' and method 'onMIvFirstStep'");
    target.mIvFirstStep = Utils.castView(view, R.id.iv_first_step, "field 'mIvFirstStep'", TextView.class);
    firstStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMIvFirstStep(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_second_step, "field 'mIvSecondStep' and method 'onMIvSecondStep'");
    target.mIvSecondStep = Utils.castView(view, R.id.iv_second_step, "field 'mIvSecondStep'", TextView.class);
    secondStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMIvSecondStep(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_third_step, "field 'mIvThirdStep' and method 'onMIvThirdStep'");
    target.mIvThirdStep = Utils.castView(view, R.id.iv_third_step, "field 'mIvThirdStep'", TextView.class);
    thirdStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMIvThirdStep(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onMIvShareClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMIvShareClicked(clicked);
      }
    });
    // Plain container, so only the fragment field is set and unbind just nulls it.
    target.mFl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'mFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTopNavigationFragment target = this.target;
    // A second call finds target null and throws instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTopNavigation = null;
    target.mIvBigBangChoice = null;
    target.mLlStepTab = null;
    target.mIvFirstStep = null;
    target.mIvSecondStep = null;
    target.mIvThirdStep = null;
    target.mIvShare = null;
    target.mFl = null;

    // Removing the listeners drops the anonymous handlers, which capture the fragment, so the
    // views stop referencing it.
    bigBangChoiceView.setOnClickListener(null);
    bigBangChoiceView = null;
    firstStepView.setOnClickListener(null);
    firstStepView = null;
    secondStepView.setOnClickListener(null);
    secondStepView = null;
    thirdStepView.setOnClickListener(null);
    thirdStepView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
