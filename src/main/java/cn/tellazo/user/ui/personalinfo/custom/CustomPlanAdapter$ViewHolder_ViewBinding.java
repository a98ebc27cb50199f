/*
 * Attaches the views of one CustomPlanAdapter row to the holder's fields by id and clears them
 * again on unbind. Each lookup is required, so a layout lacking one of these ids fails at
 * construction with an error naming the field; unbind can run only once, as a second call throws
 * IllegalStateException.
 */
package cn.tellazo.user.ui.personalinfo.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class CustomPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomPlanAdapter.ViewHolder target;

  @UiThread
  public CustomPlanAdapter$ViewHolder_ViewBinding(CustomPlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType also checks the found view against the field's class.
    target.ivCustomroom = Utils.findRequiredViewAsType(source, R.id.iv_customroom, "field 'ivCustomroom'", ImageView.class);
    target.viewUnread = Utils.findRequiredView(source, R.id.view_unread, "field 'viewUnread'");
    target.relaImg = Utils.findRequiredViewAsType(source, R.id.rela_img, "field 'relaImg'", RelativeLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvColorName = Utils.findRequiredViewAsType(source, R.id.tv_color_name, "field 'tvColorName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomPlanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind hit the check above.
    this.target = null;

    target.ivCustomroom = null;
    target.viewUnread = null;
    target.relaImg = null;
    target.tvProductName = null;
    target.tvColorName = null;
    target.tvCreateTime = null;
    target.divider = null;
  }
}
