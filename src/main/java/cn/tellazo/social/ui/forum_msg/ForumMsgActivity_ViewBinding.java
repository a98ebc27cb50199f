/*
 * Looks up the activity's recycler view and swipe layout in a given view tree and stores them in
 * its fields, then clears those fields again on unbind.
 */
package cn.tellazo.social.ui.forum_msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class ForumMsgActivity_ViewBinding implements Unbinder {
  private ForumMsgActivity target;

  @UiThread
  public ForumMsgActivity_ViewBinding(ForumMsgActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumMsgActivity_ViewBinding(ForumMsgActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup throw with the field name in its
    // message.
    target.mRvMsg = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRvMsg'", RecyclerView.class);
    target.mSwipeToloadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'mSwipeToloadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumMsgActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMsg = null;
    target.mSwipeToloadLayout = null;
  }
}
