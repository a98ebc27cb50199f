/*
 * Binds BaseMenuFragment's views by id into its fields and wires the close and retry views to its
 * click handlers through listeners that drop rapid repeat clicks. unbind reverses this by clearing
 * the fields and detaching both listeners, and a second call throws IllegalStateException.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

public class BaseMenuFragment_ViewBinding implements Unbinder {
  private BaseMenuFragment target;

  /**
   * These views are kept so that unbind can remove their click listeners.
   */
  private View mIvCloseView;

  private View mTvRetryView;

  @UiThread
  public BaseMenuFragment_ViewBinding(final BaseMenuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks the id, and its message names both the field and
    // the method bound to that view.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvCloseLeft' and method 'onMIvCloseClicked'");
    target.mIvCloseLeft = Utils.castView(view, R.id.iv_close, "field 'mIvCloseLeft'", ImageView.class);
    mIvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvCloseClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mContent = Utils.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'mTvRetry' and method 'onMTvRetryClicked'");
    target.mTvRetry = Utils.castView(view, R.id.tv_retry, "field 'mTvRetry'", TextView.class);
    mTvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvRetryClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind fails the check above.
    this.target = null;

    target.mIvCloseLeft = null;
    target.mTvTitle = null;
    target.mRv = null;
    target.mContent = null;
    target.mProgressBar = null;
    target.mTvRetry = null;

    // Listeners are removed so the views no longer call into the fragment after unbind.
    mIvCloseView.setOnClickListener(null);
    mIvCloseView = null;
    mTvRetryView.setOnClickListener(null);
    mTvRetryView = null;
  }
}
