/*
 * Connects the views of a search-result layout to fields of SearchResultFragment and routes clicks
 * on nine of them to the fragment's single onClick method. The constructor looks up each view by
 * id under the source view, casts it to the field's type and stores it in the fragment. For each
 * clickable view it also keeps its own reference so the listener can be removed later. unbind
 * reverses this: it nulls every fragment field, detaches each listener and drops the target, and
 * it may run only once per binding.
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

import cn.tellazo.store.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SearchResultFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private SearchResultFragment target;

  /**
   * Each *Click field holds a view that got a click listener, kept only so unbind can detach it;
   * iv_search2 and iv_onback appear only here because the fragment has no field for them.
   */
  private View ivCleanupClick;

  private View tvCancelClick;

  private View tvSortAllClick;

  private View tvSalecountSortClick;

  private View llPriceSortClick;

  private View ivToggleClick;

  private View llFiltrateClick;

  private View ivSearch2Click;

  private View ivOnbackClick;

  /**
   * Touches views, so it must run on the UI thread. Every lookup is required: a missing id or a
   * view of the wrong class makes the library throw, with the quoted description in the message,
   * so any change to these ids in the layout must be mirrored here.
   */
  @UiThread
  public SearchResultFragment_ViewBinding(final SearchResultFragment target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cleanup, "field 'ivCleanup' and method 'onClick'");
    target.ivCleanup = Utils.castView(view, R.id.iv_cleanup, "field 'ivCleanup'", ImageView.class);
    ivCleanupClick = view;
    // The debouncing listener swallows rapid repeat taps. Like every listener here, it captures
    // the final target and forwards the clicked view, so the fragment's onClick must tell the
    // sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancel, "field 'tvCancle'", TextView.class);
    tvCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_all, "field 'tvSortAll' and method 'onClick'");
    target.tvSortAll = Utils.castView(view, R.id.tv_sort_all, "field 'tvSortAll'", TextView.class);
    tvSortAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_salecount_sort, "field 'tvSalecountSort' and method 'onClick'");
    target.tvSalecountSort = Utils.castView(view, R.id.tv_salecount_sort, "field 'tvSalecountSort'", TextView.class);
    tvSalecountSortClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tvPriceTag'", TextView.class);
    target.ivPriceDesc = Utils.findRequiredViewAsType(source, R.id.iv_price_desc, "field 'ivPriceDesc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_price_sort, "field 'llPriceSort' and method 'onClick'");
    target.llPriceSort = Utils.castView(view, R.id.ll_price_sort, "field 'llPriceSort'", AutoRelativeLayout.class);
    llPriceSortClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toggle, "field 'ivToggle' and method 'onClick'");
    target.ivToggle = Utils.castView(view, R.id.iv_toggle, "field 'ivToggle'", ImageView.class);
    ivToggleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The result list is found under the id swipe_target rather than an id named after the field,
    // so renaming that id in the layout breaks this lookup.
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvSearchResult'", RecyclerView.class);
    target.llSearchEmpty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'llSearchEmpty'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_filtrate, "field 'llFiltrate' and method 'onClick'");
    target.llFiltrate = Utils.castView(view, R.id.ll_filtrate, "field 'llFiltrate'", LinearLayout.class);
    llFiltrateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.mIvHotMark = Utils.findRequiredViewAsType(source, R.id.iv_hot_mark, "field 'mIvHotMark'", ImageView.class);
    target.layoutHotRecommend = Utils.findRequiredViewAsType(source, R.id.layout_hotrecommend, "field 'layoutHotRecommend'", LinearLayout.class);
    // tvRecommendTitile is bound from the generic id tv_title, not an id matching its name.
    target.tvRecommendTitile = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvRecommendTitile'", TextView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // Looked up only for its click; no fragment field is assigned for this view.
    view = Utils.findRequiredView(source, R.id.iv_search2, "method 'onClick'");
    ivSearch2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_onback, "method 'onClick'");
    ivOnbackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call once, when the fragment's views are torn down; a second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first while the fields below are still reset
    // through the copy.
    SearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the view hierarchy after the views are
    // destroyed.
    target.editSearch = null;
    target.ivCleanup = null;
    target.tvCancle = null;
    target.tvSortAll = null;
    target.tvSalecountSort = null;
    target.tvPriceTag = null;
    target.ivPriceDesc = null;
    target.llPriceSort = null;
    target.ivToggle = null;
    target.rvSearchResult = null;
    target.llSearchEmpty = null;
    target.llFiltrate = null;
    target.layoutSearch = null;
    target.mIvHotMark = null;
    target.layoutHotRecommend = null;
    target.tvRecommendTitile = null;
    target.swipeToLoadLayout = null;

    // Removing each listener breaks the view-to-fragment reference, since every anonymous listener
    // captured target.
    ivCleanupClick.setOnClickListener(null);
    ivCleanupClick = null;
    tvCancelClick.setOnClickListener(null);
    tvCancelClick = null;
    tvSortAllClick.setOnClickListener(null);
    tvSortAllClick = null;
    tvSalecountSortClick.setOnClickListener(null);
    tvSalecountSortClick = null;
    llPriceSortClick.setOnClickListener(null);
    llPriceSortClick = null;
    ivToggleClick.setOnClickListener(null);
    ivToggleClick = null;
    llFiltrateClick.setOnClickListener(null);
    llFiltrateClick = null;
    ivSearch2Click.setOnClickListener(null);
    ivSearch2Click = null;
    ivOnbackClick.setOnClickListener(null);
    ivOnbackClick = null;
  }
}
