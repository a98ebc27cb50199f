/*
 * Binds and releases the activity's list field: the constructor looks up rv_my_msg in the given
 * view, by default the window's decor view, and unbind clears it.
 */
package cn.tellazo.social.ui.my_msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

public class MyMsgActivity_ViewBinding implements Unbinder {
  private MyMsgActivity target;

  @UiThread
  public MyMsgActivity_ViewBinding(MyMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMsgActivity_ViewBinding(MyMsgActivity target, View source) {
    this.target = target;

    target.mRvMyMsg = Utils.findRequiredViewAsType(source, R.id.rv_my_msg, "field 'mRvMyMsg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMsgActivity target = this.target;
    // Calling unbind a second time fails at once with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMyMsg = null;
  }
}
