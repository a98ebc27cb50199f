/*
 * Binds MyDemandActivity's views and clicks. The constructor looks up each required view in the
 * source, assigns the activity's fields and registers listeners that forward to the activity's
 * handlers. unbind later clears the fields and listeners. The three views keep their listeners so
 * unbind can remove them. The back button is bound only as a click target, and the frame layout
 * only as a field.
 */
package cn.tellazo.demand.ui.my_demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

public class MyDemandActivity_ViewBinding implements Unbinder {
  private MyDemandActivity target;

  private View view1;

  private View view2;

  private View view3;

  @UiThread
  public MyDemandActivity_ViewBinding(MyDemandActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDemandActivity_ViewBinding(final MyDemandActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_my_publish, "field 'mTvMyPublish' and method 'onMTvMyPublishClicked'");
    target.mTvMyPublish = Utils.castView(view, R.id.tv_my_publish, "field 'mTvMyPublish'", TextView.class);
    view1 = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before forwarding to the
    // activity, which adds its own single-click aspect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvMyPublishClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_contributions, "field 'mTvMyContributions' and method 'onMTvMyContributionsClicked'");
    target.mTvMyContributions = Utils.castView(view, R.id.tv_my_contributions, "field 'mTvMyContributions'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvMyContributionsClicked(p0);
      }
    });
    target.mFl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'mFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onMIvBackClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvBackClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDemandActivity target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMyPublish = null;
    target.mTvMyContributions = null;
    target.mFl = null;

    // Removing the listeners stops the views from keeping references to the unbound activity
    // through the anonymous listeners.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
