/*
 * Wires StoreProductAdapter.ViewHolder's shop name text, goods list and remark field to the views
 * in a store row. unbind nulls those same three fields. It also refuses a second call.
 */
package cn.tellazo.furniture.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class StoreProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreProductAdapter.ViewHolder target;

  @UiThread
  public StoreProductAdapter$ViewHolder_ViewBinding(StoreProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw here, naming the field in the
    // message.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreProductAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind again throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.rvGoodsList = null;
    target.etRemark = null;
  }
}
