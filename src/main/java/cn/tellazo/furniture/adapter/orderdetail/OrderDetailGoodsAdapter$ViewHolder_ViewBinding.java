/*
 * Looks up the eleven views of an OrderDetailGoodsAdapter product row by id, assigns them to the
 * holder's fields, and nulls them all on unbind. A holder is bound once in the constructor. After
 * unbind the binding holds no target, so a second unbind throws.
 */
package cn.tellazo.furniture.adapter.orderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class OrderDetailGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailGoodsAdapter.ViewHolder target;

  @UiThread
  public OrderDetailGoodsAdapter$ViewHolder_ViewBinding(
      OrderDetailGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws and names the field
    // in the message. Any layout used for these rows must therefore carry all eleven ids with
    // these view types.
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvAfterSale = Utils.findRequiredViewAsType(source, R.id.tv_after_sale, "field 'tvAfterSale'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.mRuteLL = Utils.findRequiredViewAsType(source, R.id.rute_ll, "field 'mRuteLL'", LinearLayout.class);
    target.mTypeNameTV = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'mTypeNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are nulled. A
    // repeated call then hits the null check and fails rather than passing silently.
    OrderDetailGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImg = null;
    target.tvProductName = null;
    target.tvNum = null;
    target.tvProductType = null;
    target.tvPrice = null;
    target.tvPayPrice = null;
    target.tvAfterSale = null;
    target.tvComment = null;
    target.tvRefund = null;
    target.mRuteLL = null;
    target.mTypeNameTV = null;
  }
}
