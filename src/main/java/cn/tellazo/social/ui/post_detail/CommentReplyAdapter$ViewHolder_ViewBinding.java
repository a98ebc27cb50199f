/*
 * Binds the single content TextView of a reply row into CommentReplyAdapter.ViewHolder and clears
 * it on unbind; no click listeners are wired here, because the adapter sets row clicks itself.
 */
package cn.tellazo.social.ui.post_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

public class CommentReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentReplyAdapter.ViewHolder target;

  @UiThread
  public CommentReplyAdapter$ViewHolder_ViewBinding(CommentReplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentReplyAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}
