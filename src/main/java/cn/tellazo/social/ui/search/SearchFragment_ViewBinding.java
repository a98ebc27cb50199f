/*
 * Connects SearchFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the matching fragment field, and wires three clickable views to the fragment's
 * click handlers. unbind reverses all of this by nulling the fields and detaching the listeners,
 * and it can run only once because the first call clears the target.
 */
package cn.tellazo.social.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.FlowLayout;
import cn.tellazo.social.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * These hold the clickable views so unbind can remove their listeners, one field per clicked id.
   */
  private View view2131493001;

  private View view2131493252;

  private View view2131493256;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cleanup, "field 'mIvCleanUp' and method 'onMIvCleanupClicked'");
    target.mIvCleanUp = Utils.castView(view, R.id.iv_cleanup, "field 'mIvCleanUp'", ImageView.class);
    view2131493001 = view;
    // The debouncing listener ignores a click that follows too closely on one already being
    // handled, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvCleanupClicked(p0);
      }
    });
    target.mLlHistoryWrap = Utils.findRequiredViewAsType(source, R.id.ll_historywrap, "field 'mLlHistoryWrap'", LinearLayout.class);
    target.mRvHistoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_history_record, "field 'mRvHistoryRecord'", RecyclerView.class);
    target.flHotSearch = Utils.findRequiredViewAsType(source, R.id.fl_hot_search, "field 'flHotSearch'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancle' and method 'onMTvCancleClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancel, "field 'tvCancle'", TextView.class);
    view2131493252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvCancleClicked(p0);
      }
    });
    // The clear-history text gets both a field and a click handler, like the two clickable views
    // above.
    view = Utils.findRequiredView(source, R.id.tv_clearhistory, "field 'tvClearhistory' and method 'onMTvClearhistoryClicked'");
    target.tvClearhistory = Utils.castView(view, R.id.tv_clearhistory, "field 'tvClearhistory'", TextView.class);
    view2131493256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvClearhistoryClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind throws here instead of touching views it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;
    target.mIvCleanUp = null;
    target.mLlHistoryWrap = null;
    target.mRvHistoryRecord = null;
    target.flHotSearch = null;
    target.tvCancle = null;
    target.tvClearhistory = null;

    // Listeners are removed so these views no longer call into a fragment whose fields are now
    // null.
    view2131493001.setOnClickListener(null);
    view2131493001 = null;
    view2131493252.setOnClickListener(null);
    view2131493252 = null;
    view2131493256.setOnClickListener(null);
    view2131493256 = null;
  }
}
