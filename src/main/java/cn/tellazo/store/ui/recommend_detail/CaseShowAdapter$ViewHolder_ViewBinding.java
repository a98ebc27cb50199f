/*
 * Connects a CaseShowAdapter.ViewHolder to its item layout. The constructor looks up each required
 * child view by id and stores it in the matching holder field. It also puts a debounced click
 * listener on the content view, and that listener forwards to the holder's onclick. unbind
 * reverses this: it nulls the fields and removes the listener. It can run only once per binding.
 */
package cn.tellazo.store.ui.recommend_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class CaseShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CaseShowAdapter.ViewHolder target;

  /**
   * Keeps the content view that has the click listener, so unbind can remove that listener later.
   */
  private View view2131492954;

  @UiThread
  public CaseShowAdapter$ViewHolder_ViewBinding(final CaseShowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
    target.mIvComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'mIvComment'", ImageView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mIvLook = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'mIvLook'", ImageView.class);
    target.mTvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'mTvLook'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    // The content view only needs a click handler, so it is fetched untyped.
    view = Utils.findRequiredView(source, R.id.content, "method 'onclick'");
    view2131492954 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has passed through
    // the main loop, so a rapid double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseShowAdapter.ViewHolder target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIma = null;
    target.mTvTitle = null;
    target.mIvLike = null;
    target.mTvLike = null;
    target.mIvComment = null;
    target.mTvComment = null;
    target.mIvLook = null;
    target.mTvLook = null;
    target.mTvName = null;
    target.mIvHeader = null;

    // Removing the listener drops its reference to the holder; then the stored view itself is
    // released.
    view2131492954.setOnClickListener(null);
    view2131492954 = null;
  }
}
