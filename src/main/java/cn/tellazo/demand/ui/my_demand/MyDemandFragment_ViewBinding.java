/*
 * Connects MyDemandFragment to its layout. The constructor finds five required views under source,
 * stores them in the fragment's fields and routes clicks on the three status tabs to the
 * fragment's handlers. unbind undoes all of it. The three view fields keep the clickable tabs only
 * so that unbind can remove their listeners.
 */
package cn.tellazo.demand.ui.my_demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class MyDemandFragment_ViewBinding implements Unbinder {
  private MyDemandFragment target;

  private View view2131493393;

  private View view2131493419;

  private View view2131493362;

  @UiThread
  public MyDemandFragment_ViewBinding(final MyDemandFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_process, "field 'mTvProcess' and method 'onMTvProcessClicked'");
    target.mTvProcess = Utils.castView(view, R.id.tv_process, "field 'mTvProcess'", TextView.class);
    view2131493393 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvProcessClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_success_or_complete, "field 'mTvSuccessOrComplete' and method 'onMTvSuccessOrCompleteClicked'");
    target.mTvSuccessOrComplete = Utils.castView(view, R.id.tv_success_or_complete, "field 'mTvSuccessOrComplete'", TextView.class);
    view2131493419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvSuccessOrCompleteClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fail_or_close, "field 'mTvFailOrClose' and method 'onMTvFailOrCloseClicked'");
    target.mTvFailOrClose = Utils.castView(view, R.id.tv_fail_or_close, "field 'mTvFailOrClose'", TextView.class);
    view2131493362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvFailOrCloseClicked(p0);
      }
    });
    // The list and the swipe layout get no click wiring, so only their typed references are
    // stored.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRv'", RecyclerView.class);
    target.mSwipeToloadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'mSwipeToloadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDemandFragment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields and the listeners stops the views and the fragment from
    // keeping each other alive after the view is destroyed.
    target.mTvProcess = null;
    target.mTvSuccessOrComplete = null;
    target.mTvFailOrClose = null;
    target.mRv = null;
    target.mSwipeToloadLayout = null;

    view2131493393.setOnClickListener(null);
    view2131493393 = null;
    view2131493419.setOnClickListener(null);
    view2131493419 = null;
    view2131493362.setOnClickListener(null);
    view2131493362 = null;
  }
}
