/*
 * Wires the widget fields of a DemandAdapter.ViewHolder to views found by id in an item view, and
 * clears them again on unbind. The constructor does every lookup up front; unbind drops the holder
 * reference first and then nulls each field, and a second unbind throws IllegalStateException.
 */
package cn.tellazo.demand.ui.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;
import cn.tellazo.dklibrary.dkui.DkUserImageView;

public class DemandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DemandAdapter.ViewHolder target;

  @UiThread
  public DemandAdapter$ViewHolder_ViewBinding(DemandAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when an id is absent
    // from source or the view has another type, so the layout must contain all twelve ids.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", DkUserImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'mTvMaterial'", TextView.class);
    target.mIvLook = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'mIvLook'", ImageView.class);
    target.mTvLookNumber = Utils.findRequiredViewAsType(source, R.id.tv_look_number, "field 'mTvLookNumber'", TextView.class);
    target.mIvComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'mIvComment'", ImageView.class);
    target.mTvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'mTvCommentNumber'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later call fail the check above instead
    // of touching an already cleared holder.
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvContent = null;
    target.mIvType = null;
    target.mTvType = null;
    target.mTvMaterial = null;
    target.mIvLook = null;
    target.mTvLookNumber = null;
    target.mIvComment = null;
    target.mTvCommentNumber = null;
    target.mTvTime = null;
  }
}
