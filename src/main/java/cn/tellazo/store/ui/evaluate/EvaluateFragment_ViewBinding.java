/*
 * Connects an EvaluateFragment's view fields and click handling to an inflated layout, and later
 * releases them. The constructor finds each required view in source and casts it into the matching
 * fragment field. It attaches a DebouncingOnClickListener to the back button and to five row
 * containers, and every one of them forwards to the same target.onViewClicked. Those six clickable
 * views are kept in this object's own fields so that unbind can detach their listeners. unbind may
 * run only once, after construction, because it clears target and throws on any later call.
 */
package cn.tellazo.store.ui.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class EvaluateFragment_ViewBinding implements Unbinder {
  private EvaluateFragment target;

  /**
   * Holds the back-button view so unbind can remove its listener; the other five view fields below
   * serve the same purpose for the row containers.
   */
  private View view2131493083;

  private View view2131493137;

  private View view2131493200;

  private View view2131493165;

  private View view2131493139;

  private View view2131493162;

  @UiThread
  public EvaluateFragment_ViewBinding(final EvaluateFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws instead of returning null when no view has the id, and the quoted
    // text names the field in that error message.
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvEvaluate'", RecyclerView.class);
    // The back button is both a field and a click target, so it is found once as a plain View,
    // cast into the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_onback, "field 'ivOnback' and method 'onViewClicked'");
    target.ivOnback = Utils.castView(view, R.id.iv_onback, "field 'ivOnback'", ImageView.class);
    view2131493083 = view;
    // The debouncing listener ignores a click that comes right after another one, so a quick
    // double tap calls onViewClicked once; the handler receives the clicked view and must tell the
    // sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
    target.tvWell = Utils.findRequiredViewAsType(source, R.id.tv_well, "field 'tvWell'", TextView.class);
    target.tvWellCount = Utils.findRequiredViewAsType(source, R.id.tv_well_count, "field 'tvWellCount'", TextView.class);
    target.tvMediocre = Utils.findRequiredViewAsType(source, R.id.tv_mediocre, "field 'tvMediocre'", TextView.class);
    target.tvMediocreCount = Utils.findRequiredViewAsType(source, R.id.tv_mediocre_count, "field 'tvMediocreCount'", TextView.class);
    target.tvBad = Utils.findRequiredViewAsType(source, R.id.tv_bad, "field 'tvBad'", TextView.class);
    target.tvBadCount = Utils.findRequiredViewAsType(source, R.id.tv_bad_count, "field 'tvBadCount'", TextView.class);
    target.tvImage = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tvImage'", TextView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'tvImageCount'", TextView.class);
    target.mSwipeToloadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'mSwipeToloadLayout'", SwipeToLoadLayout.class);
    // The row containers have no field on the fragment; they are looked up only to receive the
    // shared click handler.
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
    view2131493137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_well, "method 'onViewClicked'");
    view2131493200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mediocre, "method 'onViewClicked'");
    view2131493165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bad, "method 'onViewClicked'");
    view2131493139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image, "method 'onViewClicked'");
    view2131493162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, as CallSuper requires, or the fields
   * and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    EvaluateFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields keeps it from holding views after its layout is gone.
    target.rvEvaluate = null;
    target.ivOnback = null;
    target.tvTitle = null;
    target.tvAll = null;
    target.tvAllCount = null;
    target.tvWell = null;
    target.tvWellCount = null;
    target.tvMediocre = null;
    target.tvMediocreCount = null;
    target.tvBad = null;
    target.tvBadCount = null;
    target.tvImage = null;
    target.tvImageCount = null;
    target.mSwipeToloadLayout = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the fragment.
    view2131493083.setOnClickListener(null);
    view2131493083 = null;
    view2131493137.setOnClickListener(null);
    view2131493137 = null;
    view2131493200.setOnClickListener(null);
    view2131493200 = null;
    view2131493165.setOnClickListener(null);
    view2131493165 = null;
    view2131493139.setOnClickListener(null);
    view2131493139 = null;
    view2131493162.setOnClickListener(null);
    view2131493162 = null;
  }
}
