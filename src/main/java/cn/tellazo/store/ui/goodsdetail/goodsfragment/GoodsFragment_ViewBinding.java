/*
 * Binds the goods detail fragment's views in one pass: each view is looked up in the inflated
 * source layout, stored in a field of the fragment, and thirteen of them also get click listeners
 * that call the fragment's handlers. The constructor does all of the binding and unbind undoes it.
 * The binding keeps its own reference to each clickable view, so unbind can detach the listeners,
 * including those on the two views that have no field in the fragment. The target field is the
 * only shared state: it is non-null from construction until unbind and null afterwards, so a
 * second unbind throws.
 */
package cn.tellazo.store.ui.goodsdetail.goodsfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.tellazo.dklibrary.dkui.DKWebView;
import cn.tellazo.dklibrary.dkui.RatingBarView;
import cn.tellazo.dklibrary.widget.banner.DkBanner;
import com.zhy.autolayout.AutoLinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

/**
 * Binds GoodsFragment's views and routes their clicks, in the form ButterKnife generates.
 */
public class GoodsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views and the clicks; unbind sets it to null and later checks
   * it to detect a second unbind.
   */
  private GoodsFragment target;

  /**
   * Each View field below holds one clickable view, set in the constructor together with its
   * listener, so unbind can remove that listener; none of them is read anywhere else.
   */
  private View viewTvEvaluateMore;

  private View viewTvDetail;

  private View viewLlParameter;

  private View viewLlAftersale;

  private View viewTvTop;

  private View viewTvComment;

  private View viewIvBack;

  private View viewLlProvider;

  private View viewLlChooseDiffkind;

  private View viewLlAfterService;

  private View viewLlEvaluate;

  /**
   * art_iv_more has no field in the fragment, so this is the only reference to it held here.
   */
  private View viewArtIvMore;

  private View viewTvEveluateCount;

  /**
   * Call this on the main thread with the fragment's inflated layout. Every findRequired call
   * throws if its id is absent from source, so that layout must contain every id used here. The
   * quoted string names the field or method that would appear in the error.
   */
  @UiThread
  public GoodsFragment_ViewBinding(final GoodsFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view. It holds the view between the lookup, the
    // cast, the bookkeeping field and the listener.
    View view;
    // findRequiredViewAsType looks up the view and casts it in one step. It is used for the views
    // that have no click handler.
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Clickable views are found as plain View first and cast separately, so the same reference can
    // go into the fragment's typed field and into this binding's View field.
    view = Utils.findRequiredView(source, R.id.tv_evaluate_more, "field 'tvEvaluateMore' and method 'onViewClicked'");
    target.tvEvaluateMore = Utils.castView(view, R.id.tv_evaluate_more, "field 'tvEvaluateMore'", TextView.class);
    viewTvEvaluateMore = view;
    // DebouncingOnClickListener is ButterKnife's click base class that ignores a click arriving
    // while an earlier one is still pending. doClick receives the tapped view, which lets the
    // shared onViewClicked handler tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_count, "field 'tvEvaluateCount'", TextView.class);
    // tv_detail goes to the same onViewClicked handler as tv_evaluate_more, so that handler must
    // branch on the view's id.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    viewTvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'ivShopIcon'", ImageView.class);
    // castView throws if the view is not a LinearLayout, so changing the layout tag requires
    // changing this type too.
    view = Utils.findRequiredView(source, R.id.ll_parameter, "field 'llParameter' and method 'onViewClicked'");
    target.llParameter = Utils.castView(view, R.id.ll_parameter, "field 'llParameter'", LinearLayout.class);
    viewLlParameter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aftersale, "field 'llAftersale' and method 'onViewClicked'");
    target.llAftersale = Utils.castView(view, R.id.ll_aftersale, "field 'llAftersale'", LinearLayout.class);
    viewLlAftersale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_top also routes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_top, "field 'tvTop' and method 'onViewClicked'");
    target.tvTop = Utils.castView(view, R.id.tv_top, "field 'tvTop'", TextView.class);
    viewTvTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'mTvDetailTitle'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSaleType = Utils.findRequiredViewAsType(source, R.id.tv_sale_type, "field 'tvSaleType'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvLookcount = Utils.findRequiredViewAsType(source, R.id.tv_lookcount, "field 'tvLookcount'", TextView.class);
    // tv_comment is another entry point into the shared onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBarView.class);
    target.ivServiceMore = Utils.findRequiredViewAsType(source, R.id.iv_service_more, "field 'ivServiceMore'", ImageView.class);
    // AutoLinearLayout comes from the autolayout library, so the layout must use that class for
    // this id or the cast fails.
    target.llGuaranteeContationer = Utils.findRequiredViewAsType(source, R.id.ll_guarantee_contationer, "field 'llGuaranteeContationer'", AutoLinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.cvGooddetail = Utils.findRequiredViewAsType(source, R.id.cv_gooddetail, "field 'cvGooddetail'", DkBanner.class);
    // The back icon uses the same onViewClicked handler as the info rows, not a handler of its
    // own.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_provider, "field 'llProvider' and method 'onViewClicked'");
    target.llProvider = Utils.castView(view, R.id.ll_provider, "field 'llProvider'", LinearLayout.class);
    viewLlProvider = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_diffkind, "field 'llChooseDiffkind' and method 'onViewClicked'");
    target.llChooseDiffkind = Utils.castView(view, R.id.ll_choose_diffkind, "field 'llChooseDiffkind'", LinearLayout.class);
    viewLlChooseDiffkind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_after_service, "field 'llAfterService' and method 'onViewClicked'");
    target.llAfterService = Utils.castView(view, R.id.ll_after_service, "field 'llAfterService'", LinearLayout.class);
    viewLlAfterService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", DKWebView.class);
    // ll_evaluate calls evaluateDetail, which takes no argument, so the tapped view is not passed
    // on.
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'evaluateDetail'");
    target.llEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'llEvaluate'", AutoLinearLayout.class);
    viewLlEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.evaluateDetail();
      }
    });
    target.mLlNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'mLlNotice'", LinearLayout.class);
    // A method-only binding: the view is neither cast nor stored in the fragment, only wired to
    // onToGraphClicked.
    view = Utils.findRequiredView(source, R.id.art_iv_more, "method 'onToGraphClicked'");
    viewArtIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToGraphClicked(p0);
      }
    });
    // Routed to the same onToGraphClicked handler as art_iv_more, so either of the two views opens
    // the same path.
    view = Utils.findRequiredView(source, R.id.tv_eveluate_count, "method 'onToGraphClicked'");
    viewTvEveluateCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToGraphClicked(p0);
      }
    });
  }

  /**
   * Reads target into a local and then clears the field before doing anything else, so any later
   * unbind call throws IllegalStateException. Because of CallSuper, a subclass that overrides this
   * must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset to null, so fragment code that touches these
    // views after unbind sees null rather than a view from a detached layout.
    target.tvSaleCount = null;
    target.tvNotice = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvStandard = null;
    target.tvName = null;
    target.tvEvaluateMore = null;
    target.tvEvaluateCount = null;
    target.tvDetail = null;
    target.tvShopName = null;
    target.ivShopIcon = null;
    target.llParameter = null;
    target.llAftersale = null;
    target.tvTop = null;
    target.mTvDetailTitle = null;
    target.tvGoodName = null;
    target.tvPrice = null;
    target.tvSaleType = null;
    target.tvFreight = null;
    target.tvArea = null;
    target.tvLookcount = null;
    target.tvComment = null;
    target.rvPic = null;
    target.ivUser = null;
    target.ratingbar = null;
    target.ivServiceMore = null;
    target.llGuaranteeContationer = null;
    target.nestedScrollView = null;
    target.cvGooddetail = null;
    target.ivBack = null;
    target.llProvider = null;
    target.llChooseDiffkind = null;
    target.llAfterService = null;
    target.webview = null;
    target.llEvaluate = null;
    target.mLlNotice = null;

    // The anonymous listeners capture target, so removing them from the views stops the views from
    // keeping the fragment reachable. Each of these fields was set in the constructor, so all are
    // non-null here on the first unbind.
    viewTvEvaluateMore.setOnClickListener(null);
    viewTvEvaluateMore = null;
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
    viewLlParameter.setOnClickListener(null);
    viewLlParameter = null;
    viewLlAftersale.setOnClickListener(null);
    viewLlAftersale = null;
    viewTvTop.setOnClickListener(null);
    viewTvTop = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlProvider.setOnClickListener(null);
    viewLlProvider = null;
    viewLlChooseDiffkind.setOnClickListener(null);
    viewLlChooseDiffkind = null;
    viewLlAfterService.setOnClickListener(null);
    viewLlAfterService = null;
    viewLlEvaluate.setOnClickListener(null);
    viewLlEvaluate = null;
    viewArtIvMore.setOnClickListener(null);
    viewArtIvMore = null;
    viewTvEveluateCount.setOnClickListener(null);
    viewTvEveluateCount = null;
  }
}
