/*
 * Binds the five views of one project row to a MyProjectAdapter.ViewHolder and releases them
 * again. The constructor looks each view up by id under the row's root view, casts it and stores
 * it in the holder's matching field; unbind clears those fields and may run only once.
 */
package cn.tellazo.demand.ui.my_project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

public class MyProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which also marks the binding as
   * already cleared.
   */
  private MyProjectAdapter.ViewHolder target;

  @UiThread
  public MyProjectAdapter$ViewHolder_ViewBinding(MyProjectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProjectAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIma = null;
    target.mTvTime = null;
    target.mTvTitle = null;
    target.mTvType = null;
    target.mIvType = null;
  }
}
