/*
 * Connects a CaseCollectShowAdapter.ViewHolder to the views of its inflated row. The constructor
 * finds each view by id and casts it to its field type, and fails with an exception naming the
 * field when a view is absent or of another type. The content view gets a click listener that
 * forwards to the holder's onclick. unbind nulls every field and removes that listener, so the
 * holder must not touch its views afterwards.
 */
package cn.tellazo.user.ui.personalinfo.collect.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class CaseCollectShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaseCollectShowAdapter.ViewHolder target;

  private View contentView;

  @UiThread
  public CaseCollectShowAdapter$ViewHolder_ViewBinding(final CaseCollectShowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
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
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.content, "method 'onclick'");
    // Kept so unbind can detach the click listener.
    contentView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap reaches onclick once.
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
    CaseCollectShowAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first.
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
    target.mIvSelect = null;

    contentView.setOnClickListener(null);
    contentView = null;
  }
}
