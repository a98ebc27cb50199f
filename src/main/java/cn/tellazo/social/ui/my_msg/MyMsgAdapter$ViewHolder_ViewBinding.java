/*
 * Fills the five widget fields of an adapter row holder from its inflated item view and clears
 * them again on unbind. Each lookup is required, so a layout missing any of these ids fails while
 * the holder is being built, with a message naming the field.
 */
package cn.tellazo.social.ui.my_msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

public class MyMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMsgAdapter.ViewHolder target;

  @UiThread
  public MyMsgAdapter$ViewHolder_ViewBinding(MyMsgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvMsgType = Utils.findRequiredViewAsType(source, R.id.iv_msg_type, "field 'mIvMsgType'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMsgAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws here instead of
    // clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMsgType = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mTvNum = null;
  }
}
