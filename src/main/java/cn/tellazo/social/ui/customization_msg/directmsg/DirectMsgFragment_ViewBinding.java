/*
 * Connects DirectMsgFragment's list and swipe-layout fields to views in the inflated layout, and
 * clears them again on unbind. The constructor must be given a layout that contains both ids, and
 * unbind may run only once per binding.
 */
package cn.tellazo.social.ui.customization_msg.directmsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class DirectMsgFragment_ViewBinding implements Unbinder {
  private DirectMsgFragment target;

  @UiThread
  public DirectMsgFragment_ViewBinding(DirectMsgFragment target, View source) {
    this.target = target;

    // This is a required lookup. A missing view, or one of another type, fails here with the field
    // name in the message instead of leaving the field null.
    target.mRvMsg = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRvMsg'", RecyclerView.class);
    target.mSwipeToloadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'mSwipeToloadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectMsgFragment target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMsg = null;
    target.mSwipeToloadLayout = null;
  }
}
