/*
 * Binds AutoStripView's views and clicks. The constructor looks up the four text views under the
 * source view and stores them in the target's fields. It wires the three clickable ones to the
 * target's handlers through debouncing listeners. unbind reverses this and may run only once.
 */
package cn.tellazo.operation.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.operation.R;

public class AutoStripView_ViewBinding implements Unbinder {
  private AutoStripView target;

  /**
   * These are kept only so unbind can detach the click listeners; the title view has no handler
   * and so has no entry here.
   */
  private View leftView;
  private View rightView;
  private View isSetView;

  @UiThread
  public AutoStripView_ViewBinding(AutoStripView target) {
    // The view itself is the root to search, since AutoStripView inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public AutoStripView_ViewBinding(final AutoStripView target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // findRequiredView throws with the given description if the id is absent, so a layout without
    // tv_left fails here rather than later on a null field.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onMTvColorWhiteClicked'");
    target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    leftView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvColorWhiteClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onMTvColorBlackClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvColorBlackClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_set, "field 'mTvIsSet' and method 'onTvIsSet'");
    target.mTvIsSet = Utils.castView(view, R.id.tv_is_set, "field 'mTvIsSet'", TextView.class);
    isSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvIsSet(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoStripView target = this.target;
    // A second call throws, because the first call clears target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mTvIsSet = null;

    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    isSetView.setOnClickListener(null);
    isSetView = null;
  }
}
