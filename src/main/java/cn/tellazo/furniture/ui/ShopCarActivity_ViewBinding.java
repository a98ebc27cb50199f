/*
 * Wires a shopping-cart activity's view fields to views in its layout, and clears them again
 * later. The constructor looks up each field's view by resource id under a source view and assigns
 * it straight into the activity, so the layout must already be inflated. unbind sets each of those
 * fields back to null and can run only once per binding.
 */
package cn.tellazo.furniture.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class ShopCarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, and is null afterwards; that null is how a second
   * unbind is detected.
   */
  private ShopCarActivity target;

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    // Uses the window's decor view as the search root, so this form needs the content view to be
    // set before it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target, View source) {
    this.target = target;

    // Each lookup fails if its id is not found under source or the view has a different type; the
    // quoted text names the field in that error.
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    target.mEditTV = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'mEditTV'", TextView.class);
    // This is the only field bound as a plain View, so no type check applies to it.
    target.mSplitView = Utils.findRequiredView(source, R.id.split_view, "field 'mSplitView'");
    target.mPriceLL = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'mPriceLL'", LinearLayout.class);
    target.mCommitTV = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'mCommitTV'", TextView.class);
    target.mCheckCB = Utils.findRequiredViewAsType(source, R.id.all_select_cb, "field 'mCheckCB'", CheckBox.class);
    target.mTotalPriceTV = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'mTotalPriceTV'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridView'", GridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.never_view, "field 'scrollView'", NestedScrollView.class);
    target.mNoDataNormalLL = Utils.findRequiredViewAsType(source, R.id.nodata_normal_ll, "field 'mNoDataNormalLL'", LinearLayout.class);
    target.mRecommendLL = Utils.findRequiredViewAsType(source, R.id.recommend_ll, "field 'mRecommendLL'", LinearLayout.class);
    target.mBackIV = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'mBackIV'", ImageView.class);
    target.mRecommendIV = Utils.findRequiredViewAsType(source, R.id.recommend_iv, "field 'mRecommendIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarActivity target = this.target;
    // A second call throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer keeps the activity reachable.
    this.target = null;

    target.rvGoodsList = null;
    target.mEditTV = null;
    target.mSplitView = null;
    target.mPriceLL = null;
    target.mCommitTV = null;
    target.mCheckCB = null;
    target.mTotalPriceTV = null;
    target.mGridView = null;
    target.scrollView = null;
    target.mNoDataNormalLL = null;
    target.mRecommendLL = null;
    target.mBackIV = null;
    target.mRecommendIV = null;
  }
}
