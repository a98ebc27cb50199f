/*
 * Binds the three views of a StoreProductAdapter.ViewHolder from its item layout and later
 * releases them. The constructor looks each view up by id, casts it and stores it in the holder.
 * unbind() nulls the same fields so the holder stops referencing the view tree. unbind() works
 * once per binding: a second call finds the target already cleared and throws.
 */
package cn.tellazo.furniture.ui.adapter.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;
import cn.tellazo.furniture.widget.SlideRecyclerView;

public class StoreProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreProductAdapter.ViewHolder target;

  @UiThread
  public StoreProductAdapter$ViewHolder_ViewBinding(StoreProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids fails here instead of leaving
    // a null field.
    target.mItemLL = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'mItemLL'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", SlideRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind() hit the exception
    // above.
    this.target = null;

    target.mItemLL = null;
    target.tvShopName = null;
    target.rvGoodsList = null;
  }
}
