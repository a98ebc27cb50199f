/*
 * Fills NoticeFragment's RecyclerView and SwipeToLoadLayout fields from the inflated layout and
 * nulls them on unbind. Both lookups are required, so a layout without either id fails when the
 * binding is built.
 */
package cn.tellazo.social.ui.customization_msg.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  @UiThread
  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if swipe_target is missing or is not a RecyclerView.
    target.mRvMsg = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRvMsg'", RecyclerView.class);
    target.mSwipeToloadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'mSwipeToloadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeFragment target = this.target;
    // A binding can be cleared only once; a repeat call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMsg = null;
    target.mSwipeToloadLayout = null;
  }
}
