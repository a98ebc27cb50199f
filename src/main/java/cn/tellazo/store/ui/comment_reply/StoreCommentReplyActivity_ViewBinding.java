/*
 * Connects StoreCommentReplyActivity's fields and send button to its layout. The constructor finds
 * four views by id, failing if any is missing, and assigns them to the activity. It then attaches
 * a DebouncingOnClickListener to the send button that calls onViewClicked. unbind undoes this once
 * by clearing those fields and the listener.
 */
package cn.tellazo.store.ui.comment_reply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class StoreCommentReplyActivity_ViewBinding implements Unbinder {
  private StoreCommentReplyActivity target;

  /**
   * Keeps the send button so that unbind can remove its listener.
   */
  private View view2131493494;

  @UiThread
  public StoreCommentReplyActivity_ViewBinding(StoreCommentReplyActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreCommentReplyActivity_ViewBinding(final StoreCommentReplyActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", LinearLayout.class);
    target.mLLInBottomInput = Utils.findRequiredViewAsType(source, R.id.ll_in_bottom_input, "field 'mLLInBottomInput'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    view2131493494 = view;
    // The debouncing listener filters rapid repeat clicks before onViewClicked runs, in addition
    // to the single-click aspect inside it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCommentReplyActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing the
    // bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvComment = null;
    target.mEtContent = null;
    target.mRootView = null;
    target.mLLInBottomInput = null;

    view2131493494.setOnClickListener(null);
    view2131493494 = null;
  }
}
