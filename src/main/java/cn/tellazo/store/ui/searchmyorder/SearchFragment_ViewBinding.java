/*
 * Binds the views of a SearchFragment's layout into its fields and wires three debounced click
 * handlers, then reverses all of it in unbind. The constructor looks up each required view in the
 * source view by resource id and casts it to the field's type. It keeps the three clickable views
 * in its own fields so unbind can detach their listeners later. unbind may run only once: it
 * clears the target and throws on a second call.
 */
package cn.tellazo.store.ui.searchmyorder;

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
import cn.tellazo.store.R;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private SearchFragment target;

  private View view2131493040;

  private View view2131493393;

  private View view2131493399;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    // This view both fills a field and gets a click handler, so it is looked up once and then
    // cast; if the id is absent the lookup throws, using the description string in its message.
    view = Utils.findRequiredView(source, R.id.iv_cleanup, "field 'mIvCleanUp' and method 'onMIvCleanupClicked'");
    target.mIvCleanUp = Utils.castView(view, R.id.iv_cleanup, "field 'mIvCleanUp'", ImageView.class);
    view2131493040 = view;
    // The debouncing listener forwards each accepted click to the fragment's clean-up handler and
    // drops clicks that arrive while one is still being handled.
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
    view2131493393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvCancleClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clearhistory, "field 'tvClearhistory' and method 'onMTvClearhistoryClicked'");
    target.tvClearhistory = Utils.castView(view, R.id.tv_clearhistory, "field 'tvClearhistory'", TextView.class);
    view2131493399 = view;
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
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;
    target.mIvCleanUp = null;
    target.mLlHistoryWrap = null;
    target.mRvHistoryRecord = null;
    target.flHotSearch = null;
    target.tvCancle = null;
    target.tvClearhistory = null;

    // Listeners are removed because each anonymous listener holds the fragment, and the views
    // would otherwise keep it reachable.
    view2131493040.setOnClickListener(null);
    view2131493040 = null;
    view2131493393.setOnClickListener(null);
    view2131493393 = null;
    view2131493399.setOnClickListener(null);
    view2131493399 = null;
  }
}
