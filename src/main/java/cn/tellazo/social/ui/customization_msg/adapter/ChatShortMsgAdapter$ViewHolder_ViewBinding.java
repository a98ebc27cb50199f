/*
 * Connects a ChatShortMsgAdapter.ViewHolder to the views of its inflated row, then disconnects it
 * later. The constructor finds each view by id in the source view and stores it in the holder's
 * fields. unbind clears those fields again, and each instance may be unbound only once.
 */
package cn.tellazo.social.ui.customization_msg.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.social.R;

public class ChatShortMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatShortMsgAdapter.ViewHolder target;

  @UiThread
  public ChatShortMsgAdapter$ViewHolder_ViewBinding(ChatShortMsgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing from the layout, the lookup throws, and the message names the field. A
    // typed lookup also throws if the view has another class, so the row layout must contain all
    // six ids.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", DkUserImageView.class);
    target.mVCircle = Utils.findRequiredView(source, R.id.v_circle, "field 'mVCircle'");
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'mTvMsgContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRlMsg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'mRlMsg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatShortMsgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields are nulled, a second unbind hits the check above
    // instead of running again.
    this.target = null;

    target.mIvHead = null;
    target.mVCircle = null;
    target.mTvName = null;
    target.mTvMsgContent = null;
    target.mTvTime = null;
    target.mRlMsg = null;
  }
}
