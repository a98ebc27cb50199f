/*
 * Binds a HomeGameAdapter.ViewHolder's activity image, join count, title and go-button layout to
 * views found in its item view, and clears those four fields on unbind. The binding holds the
 * target only until unbind, and a second call throws.
 */
package cn.tellazo.furniture.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class HomeGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeGameAdapter.ViewHolder target;

  @UiThread
  public HomeGameAdapter$ViewHolder_ViewBinding(HomeGameAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
    target.tvJoincount = Utils.findRequiredViewAsType(source, R.id.tv_joincount, "field 'tvJoincount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ll_go must be a LinearLayout, since the adapter attaches its own click listener to this
    // field.
    target.llGo = Utils.findRequiredViewAsType(source, R.id.ll_go, "field 'llGo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActivity = null;
    target.tvJoincount = null;
    target.tvTitle = null;
    target.llGo = null;
  }
}
