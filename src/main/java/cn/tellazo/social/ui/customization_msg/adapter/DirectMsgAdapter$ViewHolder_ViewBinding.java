/*
 * Binds the five view fields of a DirectMsgAdapter.ViewHolder to views found by id in its inflated
 * row. unbind nulls them again, so the holder no longer refers to the row's views. The constructor
 * must receive a row view that contains every listed id.
 */
package cn.tellazo.social.ui.customization_msg.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

public class DirectMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DirectMsgAdapter.ViewHolder target;

  @UiThread
  public DirectMsgAdapter$ViewHolder_ViewBinding(DirectMsgAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of a different class, makes the lookup throw with the field named in
    // the message.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'mTvMaterial'", TextView.class);
    target.mRvChatMsg = Utils.findRequiredViewAsType(source, R.id.rv_chat_msg, "field 'mRvChatMsg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectMsgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind hits the IllegalStateException above.
    this.target = null;

    target.mTvContent = null;
    target.mIvType = null;
    target.mTvType = null;
    target.mTvMaterial = null;
    target.mRvChatMsg = null;
  }
}
