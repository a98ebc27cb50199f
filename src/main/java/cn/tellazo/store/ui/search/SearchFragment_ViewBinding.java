/*
 * Binds a SearchFragment's views from a source view hierarchy and routes four of them to its
 * onClick. The constructor looks up eight required views by id, casts each to its field type and
 * stores it in the target. The four clickable views (ivCleanUp, ivSearch, tvCancle,
 * tvClearhistory) also get debounced click listeners. Those views are kept in fields so that
 * unbind can later remove the listeners. unbind may run only once: it clears the target's fields,
 * then detaches and drops the listener views.
 */
package cn.tellazo.store.ui.search;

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
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SearchFragment target;

  /**
   * Holds the view found for iv_cleanup so unbind can detach its click listener; the next three
   * fields do the same for iv_search, tv_cancel and tv_clearhistory.
   */
  private View view2131493040;

  private View view2131493100;

  private View view2131493393;

  private View view2131493399;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from source, and the quoted field text names
    // what failed in the error.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // The view is fetched once and then cast separately, so the same instance is both stored in
    // the target field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_cleanup, "field 'ivCleanUp' and method 'onClick'");
    target.ivCleanUp = Utils.castView(view, R.id.iv_cleanup, "field 'ivCleanUp'", ImageView.class);
    view2131493040 = view;
    // Clicks that arrive before the previous one is re-enabled are dropped, so a rapid double tap
    // reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131493100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llHistoryWrap = Utils.findRequiredViewAsType(source, R.id.ll_historywrap, "field 'llHistoryWrap'", LinearLayout.class);
    target.rvHistoryRecord = Utils.findRequiredViewAsType(source, R.id.rv_history_record, "field 'rvHistoryRecord'", RecyclerView.class);
    target.flHotSearch = Utils.findRequiredViewAsType(source, R.id.fl_hot_search, "field 'flHotSearch'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancel, "field 'tvCancle'", TextView.class);
    view2131493393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clearhistory, "field 'tvClearhistory' and method 'onClick'");
    target.tvClearhistory = Utils.castView(view, R.id.tv_clearhistory, "field 'tvClearhistory'", TextView.class);
    view2131493399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // Guards against a second call: the target is read and cleared first, so a repeated unbind
    // fails here instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.ivCleanUp = null;
    target.ivSearch = null;
    target.llHistoryWrap = null;
    target.rvHistoryRecord = null;
    target.flHotSearch = null;
    target.tvCancle = null;
    target.tvClearhistory = null;

    // Listeners are removed through the kept views because the target's own fields were already
    // nulled above.
    view2131493040.setOnClickListener(null);
    view2131493040 = null;
    view2131493100.setOnClickListener(null);
    view2131493100 = null;
    view2131493393.setOnClickListener(null);
    view2131493393 = null;
    view2131493399.setOnClickListener(null);
    view2131493399 = null;
  }
}
