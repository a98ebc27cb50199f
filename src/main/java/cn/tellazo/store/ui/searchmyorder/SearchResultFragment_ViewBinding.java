/*
 * Binds the SearchResultFragment's four view fields from its layout and hooks the clear and cancel
 * buttons to the fragment's click handlers, then undoes all of this in unbind. The two clickable
 * views are kept here only so unbind can remove their listeners; they are not assigned to fragment
 * fields. unbind may run once, and a second call throws.
 */
package cn.tellazo.store.ui.searchmyorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class SearchResultFragment_ViewBinding implements Unbinder {
  private SearchResultFragment target;

  private View view2131493040;

  private View view2131493393;

  @UiThread
  public SearchResultFragment_ViewBinding(final SearchResultFragment target, View source) {
    this.target = target;

    View view;
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRvSearchResult'", RecyclerView.class);
    target.mSwipeToloadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'mSwipeToloadLayout'", SwipeToLoadLayout.class);
    target.mLLSearchEmpty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'mLLSearchEmpty'", LinearLayout.class);
    // The description names only a method, so this view is stored here and not in the fragment; if
    // the id is absent the lookup throws with that text.
    view = Utils.findRequiredView(source, R.id.iv_cleanup, "method 'onCleanupEditSearch'");
    view2131493040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCleanupEditSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onMTvCancleClicked'");
    view2131493393 = view;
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
    // A second call finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;
    target.mRvSearchResult = null;
    target.mSwipeToloadLayout = null;
    target.mLLSearchEmpty = null;

    // Removing the listeners releases the anonymous handlers, each of which holds the fragment.
    view2131493040.setOnClickListener(null);
    view2131493040 = null;
    view2131493393.setOnClickListener(null);
    view2131493393 = null;
  }
}
