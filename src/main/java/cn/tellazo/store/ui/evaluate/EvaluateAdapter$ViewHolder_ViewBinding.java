/*
 * Connects an EvaluateAdapter.ViewHolder to the views of one inflated review row. The constructor
 * looks up each view by ID and stores it in the matching holder field. unbind later clears those
 * fields and the link to the holder. Binding must come first, and unbind may run only once.
 */
package cn.tellazo.store.ui.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.RatingBarView;
import cn.tellazo.store.R;

public class EvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private EvaluateAdapter.ViewHolder target;

  @UiThread
  public EvaluateAdapter$ViewHolder_ViewBinding(EvaluateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is absent from the row or the
    // view has another type, so the row layout must contain all ten views.
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.ivAppreciate = Utils.findRequiredViewAsType(source, R.id.iv_appreciate, "field 'ivAppreciate'", ImageView.class);
    target.tvAppreciateCount = Utils.findRequiredViewAsType(source, R.id.tv_appreciate_count, "field 'tvAppreciateCount'", TextView.class);
    target.llAppreciate = Utils.findRequiredViewAsType(source, R.id.ll_appreciate, "field 'llAppreciate'", LinearLayout.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBarView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.rvPic = null;
    target.ivAppreciate = null;
    target.tvAppreciateCount = null;
    target.llAppreciate = null;
    target.ivUser = null;
    target.tvName = null;
    target.ratingbar = null;
    target.tvTime = null;
    target.tvStandard = null;
    target.tvContent = null;
  }
}
