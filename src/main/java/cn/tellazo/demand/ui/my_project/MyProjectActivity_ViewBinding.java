/*
 * Binds MyProjectActivity's views and clicks to its layout. The constructor finds each required
 * view, stores it in its field, and wires three click targets through debouncing listeners that
 * call the activity's handlers. unbind clears those fields and listeners and may run only once.
 */
package cn.tellazo.demand.ui.my_project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class MyProjectActivity_ViewBinding implements Unbinder {
  private MyProjectActivity target;

  /**
   * These three views are kept so that unbind can remove their click listeners.
   */
  private View view2131493061;

  private View view2131493072;

  private View view2131493113;

  @UiThread
  public MyProjectActivity_ViewBinding(MyProjectActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProjectActivity_ViewBinding(final MyProjectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong
    // type. The description string names the field in that error.
    target.mRvProjects = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRvProjects'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_recommend, "field 'mIvRecommend' and method 'onMIvRecommendClicked'");
    target.mIvRecommend = Utils.castView(view, R.id.iv_recommend, "field 'mIvRecommend'", ImageView.class);
    view2131493072 = view;
    // DebouncingOnClickListener ignores further clicks until its reset posts back to the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMIvRecommendClicked(clicked);
      }
    });
    target.mIvOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'mIvOpen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_alltype, "field 'mLlAlltype' and method 'onMLlAlltypeClicked'");
    target.mLlAlltype = Utils.castView(view, R.id.ll_alltype, "field 'mLlAlltype'", LinearLayout.class);
    view2131493113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMLlAlltypeClicked(clicked);
      }
    });
    target.mSwipeToloadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'mSwipeToloadLayout'", SwipeToLoadLayout.class);
    target.tvAllType = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAllType'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.dv, "field 'line'");
    view = Utils.findRequiredView(source, R.id.iv_onback, "method 'onMIvOnbackClicked'");
    view2131493061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMIvOnbackClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProjectActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvProjects = null;
    target.mIvRecommend = null;
    target.mIvOpen = null;
    target.mLlAlltype = null;
    target.mSwipeToloadLayout = null;
    target.tvAllType = null;
    target.line = null;

    // Removes each stored listener so that the views no longer reference the activity.
    view2131493072.setOnClickListener(null);
    view2131493072 = null;
    view2131493113.setOnClickListener(null);
    view2131493113 = null;
    view2131493061.setOnClickListener(null);
    view2131493061 = null;
  }
}
