/*
 * Fills the eight view fields of one forum message row from its inflated layout and clears them
 * again on unbind. All lookups run in the constructor, so a row layout that lacks any of these ids
 * fails when this binding is built, not later when a field is used.
 */
package cn.tellazo.social.ui.forum_msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.social.R;

public class ForumMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ForumMsgAdapter.ViewHolder target;

  @UiThread
  public ForumMsgAdapter$ViewHolder_ViewBinding(ForumMsgAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both avatar views must be DkUserImageView, or the typed lookup throws.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", DkUserImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvJingMark = Utils.findRequiredViewAsType(source, R.id.tv_jing_mark, "field 'mTvJingMark'", TextView.class);
    target.mTvDingMark = Utils.findRequiredViewAsType(source, R.id.tv_ding_mark, "field 'mTvDingMark'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvSubHead = Utils.findRequiredViewAsType(source, R.id.iv_sub_head, "field 'mIvSubHead'", DkUserImageView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumMsgAdapter.ViewHolder target = this.target;
    // Unbinding twice throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvJingMark = null;
    target.mTvDingMark = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mIvSubHead = null;
    target.mTvSubTitle = null;
  }
}
