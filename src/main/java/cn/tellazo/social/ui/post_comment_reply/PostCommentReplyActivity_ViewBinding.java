/*
 * Binds mRvComment and mEtContent and routes clicks on the tv_send view to onViewClicked through a
 * debouncing listener. It keeps the send view so that unbind can remove that listener, null both
 * fields and drop the target. A second unbind throws IllegalStateException.
 */
package cn.tellazo.social.ui.post_comment_reply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

public class PostCommentReplyActivity_ViewBinding implements Unbinder {
  private PostCommentReplyActivity target;

  /**
   * Held only so unbind can detach the click listener from the send view.
   */
  private View view2131493294;

  @UiThread
  public PostCommentReplyActivity_ViewBinding(PostCommentReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostCommentReplyActivity_ViewBinding(final PostCommentReplyActivity target, View source) {
    this.target = target;

    View view;
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // The send view must exist in the layout; findRequiredView throws at bind time if it does not.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    view2131493294 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so a quick double tap on send reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCommentReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvComment = null;
    target.mEtContent = null;

    // Removing the listener stops later taps from reaching an activity whose bound fields are now
    // null.
    view2131493294.setOnClickListener(null);
    view2131493294 = null;
  }
}
