/*
 * Binds a cart fragment's view fields to views found under a given root view, and clears them on
 * unbind. There is no constructor without a source, so the caller must pass the fragment's
 * inflated view. Besides the cart views, it also binds a back image and a title bar. unbind works
 * once and then throws.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class ShopCarFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private ShopCarFragment target;

  @UiThread
  public ShopCarFragment_ViewBinding(ShopCarFragment target, View source) {
    this.target = target;

    // Each lookup below fails if its id is missing under source or the view's type does not match;
    // the quoted field name appears in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'ivBack'", ImageView.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    target.mEditTV = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'mEditTV'", TextView.class);
    // This is the only field bound as a plain View, without a type cast.
    target.mSplitView = Utils.findRequiredView(source, R.id.split_view, "field 'mSplitView'");
    target.mPriceLL = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'mPriceLL'", LinearLayout.class);
    target.mCommitTV = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'mCommitTV'", TextView.class);
    target.mCheckCB = Utils.findRequiredViewAsType(source, R.id.all_select_cb, "field 'mCheckCB'", CheckBox.class);
    target.mTotalPriceTV = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'mTotalPriceTV'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridView'", GridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.never_view, "field 'scrollView'", NestedScrollView.class);
    target.mNoDataNormalLL = Utils.findRequiredViewAsType(source, R.id.nodata_normal_ll, "field 'mNoDataNormalLL'", LinearLayout.class);
    target.mRecommendLL = Utils.findRequiredViewAsType(source, R.id.recommend_ll, "field 'mRecommendLL'", LinearLayout.class);
    // The view with this id must be a RelativeLayout for the cast to succeed.
    target.mTitleBarLL = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarLL'", RelativeLayout.class);
    target.mRecommendIV = Utils.findRequiredViewAsType(source, R.id.recommend_iv, "field 'mRecommendIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarFragment target = this.target;
    // Guards against a second unbind, which would otherwise act on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so the binding stops referencing the fragment before its fields are cleared.
    this.target = null;

    target.ivBack = null;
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
    target.mTitleBarLL = null;
    target.mRecommendIV = null;
  }
}
