/*
 * Connects a SearchResultFragment to its layout. The constructor looks up each view by id under
 * the given root, stores it in the fragment's field, and wires the cleanup and cancel clicks to
 * the fragment's handlers; unbind later undoes all of it. A lookup fails with an error naming the
 * field or method if a view is missing or of the wrong type.
 */
package cn.tellazo.social.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class SearchResultFragment_ViewBinding implements Unbinder {
  private SearchResultFragment target;

  private View ivCleanupView;

  private View tvCancelView;

  @UiThread
  public SearchResultFragment_ViewBinding(final SearchResultFragment target, View source) {
    this.target = target;

    View view;
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    // The cleanup view is stored both in the fragment's field and in ivCleanupView, so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_cleanup, "field 'mIvCleanup' and method 'onMIvCleanupClicked'");
    target.mIvCleanup = Utils.castView(view, R.id.iv_cleanup, "field 'mIvCleanup'", ImageView.class);
    ivCleanupView = view;
    // DebouncingOnClickListener drops a click that follows too closely on another, so rapid taps
    // call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvCleanupClicked(p0);
      }
    });
    target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRvSearchResult'", RecyclerView.class);
    target.mSwipeToloadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'mSwipeToloadLayout'", SwipeToLoadLayout.class);
    // tv_cancel has no field; only its click is bound, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onMTvCancleClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvCancleClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultFragment target = this.target;
    // A second unbind throws rather than silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;
    target.mIvCleanup = null;
    target.mRvSearchResult = null;
    target.mSwipeToloadLayout = null;

    ivCleanupView.setOnClickListener(null);
    ivCleanupView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
