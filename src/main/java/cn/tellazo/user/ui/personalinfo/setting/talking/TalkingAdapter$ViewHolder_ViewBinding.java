/*
 * Fills the chat row holder's mTvMsg from the tv_msg view of whichever row layout was inflated, so
 * the sender and receiver layouts both need that id. unbind clears the field and throws if it is
 * called again.
 */
package cn.tellazo.user.ui.personalinfo.setting.talking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class TalkingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TalkingAdapter.ViewHolder target;

  @UiThread
  public TalkingAdapter$ViewHolder_ViewBinding(TalkingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMsg = null;
  }
}
