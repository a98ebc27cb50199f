/*
 * Looks up the shop name, goods list and remark views of an OrderTypeGoodsAdapter row by id into
 * the holder's fields, and nulls them on unbind. A second unbind throws.
 */
package cn.tellazo.furniture.adapter.orderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class OrderTypeGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderTypeGoodsAdapter.ViewHolder target;

  @UiThread
  public OrderTypeGoodsAdapter$ViewHolder_ViewBinding(
      OrderTypeGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    // etRemark is fetched as a TextView, so the view at that id may be any TextView subclass; a
    // missing id still throws.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTypeGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.rvGoodsList = null;
    target.etRemark = null;
  }
}
