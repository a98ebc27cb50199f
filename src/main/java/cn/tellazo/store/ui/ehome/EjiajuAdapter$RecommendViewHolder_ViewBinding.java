/*
 * Wires a recommendation row's views into its view holder. The constructor finds each view by
 * resource id in the inflated row and stores it in a holder field. It routes taps on three product
 * cells and two "check more" controls to the holder's single onViewClicked method. The clickable
 * views are also kept in this object's fields so unbind can detach their listeners. unbind may run
 * only once, and it clears both the holder's fields and the kept views.
 */
package cn.tellazo.store.ui.ehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class EjiajuAdapter$RecommendViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private EjiajuAdapter.RecommendViewHolder target;

  /**
   * Kept only so unbind can remove the listener set on this view; the four similar fields below
   * serve the same purpose.
   */
  private View llGood1View;

  private View llGood2View;

  private View llGood3View;

  private View tvCheckMoreView;

  private View ivCheckMoreView;

  @UiThread
  public EjiajuAdapter$RecommendViewHolder_ViewBinding(EjiajuAdapter.RecommendViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class, so a mismatched layout fails here at bind time. The quoted text only names the field
    // in that error.
    target.mTvModuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_module_title, "field 'mTvModuleTitle'", TextView.class);
    target.mIvGood1 = Utils.findRequiredViewAsType(source, R.id.iv_good1, "field 'mIvGood1'", ImageView.class);
    target.mTvGood1Title = Utils.findRequiredViewAsType(source, R.id.tv_good1_title, "field 'mTvGood1Title'", TextView.class);
    target.mTvGood1Price = Utils.findRequiredViewAsType(source, R.id.tv_good1_price, "field 'mTvGood1Price'", TextView.class);
    target.mIvGood2 = Utils.findRequiredViewAsType(source, R.id.iv_good2, "field 'mIvGood2'", ImageView.class);
    target.mTvGood2Title = Utils.findRequiredViewAsType(source, R.id.tv_good2_title, "field 'mTvGood2Title'", TextView.class);
    target.mTvGood2Price = Utils.findRequiredViewAsType(source, R.id.tv_good2_price, "field 'mTvGood2Price'", TextView.class);
    target.mIvGood3 = Utils.findRequiredViewAsType(source, R.id.iv_good3, "field 'mIvGood3'", ImageView.class);
    target.mTvGood3Title = Utils.findRequiredViewAsType(source, R.id.tv_good3_title, "field 'mTvGood3Title'", TextView.class);
    target.mTvGood3Price = Utils.findRequiredViewAsType(source, R.id.tv_good3_price, "field 'mTvGood3Price'", TextView.class);
    View view;
    // Found as a plain View first, so one reference can be cast into the holder field, remembered
    // for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_good1, "field 'mLlGood1' and method 'onViewClicked'");
    target.mLlGood1 = Utils.castView(view, R.id.ll_good1, "field 'mLlGood1'", RelativeLayout.class);
    llGood1View = view;
    // All five listeners call the same onViewClicked method with the tapped view, so the holder
    // must tell the cells apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_good2, "field 'mLlGood2' and method 'onViewClicked'");
    target.mLlGood2 = Utils.castView(view, R.id.ll_good2, "field 'mLlGood2'", RelativeLayout.class);
    llGood2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_good3, "field 'mLlGood3' and method 'onViewClicked'");
    target.mLlGood3 = Utils.castView(view, R.id.ll_good3, "field 'mLlGood3'", RelativeLayout.class);
    llGood3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlItemTitle = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'mLlItemTitle'", LinearLayout.class);
    target.mIvSaleType1 = Utils.findRequiredViewAsType(source, R.id.iv_sale_type1, "field 'mIvSaleType1'", ImageView.class);
    target.mIvSaleType2 = Utils.findRequiredViewAsType(source, R.id.iv_sale_type2, "field 'mIvSaleType2'", ImageView.class);
    target.mIvSaleType3 = Utils.findRequiredViewAsType(source, R.id.iv_sale_type3, "field 'mIvSaleType3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_more, "field 'mTvCheckMore' and method 'onViewClicked'");
    target.mTvCheckMore = Utils.castView(view, R.id.tv_check_more, "field 'mTvCheckMore'", TextView.class);
    tvCheckMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view gets only a click handler and no holder field, so unbind clears its listener but
    // has no holder field to reset.
    view = Utils.findRequiredView(source, R.id.iv_check_more, "method 'onViewClicked'");
    ivCheckMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EjiajuAdapter.RecommendViewHolder target = this.target;
    // A repeated unbind stops here; otherwise it would reach the view fields below, which are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so this binding stops referencing the holder even if a
    // later step throws.
    this.target = null;

    target.mTvModuleTitle = null;
    target.mIvGood1 = null;
    target.mTvGood1Title = null;
    target.mTvGood1Price = null;
    target.mIvGood2 = null;
    target.mTvGood2Title = null;
    target.mTvGood2Price = null;
    target.mIvGood3 = null;
    target.mTvGood3Title = null;
    target.mTvGood3Price = null;
    target.mLlGood1 = null;
    target.mLlGood2 = null;
    target.mLlGood3 = null;
    target.mLlItemTitle = null;
    target.mIvSaleType1 = null;
    target.mIvSaleType2 = null;
    target.mIvSaleType3 = null;
    target.mTvCheckMore = null;

    // Each anonymous listener captured target, so removing it breaks the path from the view back
    // to the holder.
    llGood1View.setOnClickListener(null);
    llGood1View = null;
    llGood2View.setOnClickListener(null);
    llGood2View = null;
    llGood3View.setOnClickListener(null);
    llGood3View = null;
    tvCheckMoreView.setOnClickListener(null);
    tvCheckMoreView = null;
    ivCheckMoreView.setOnClickListener(null);
    ivCheckMoreView = null;
  }
}
