/*
 * Connects the popup's fields to views in its inflated layout and routes clicks on the close
 * button to onPopWindDis through a debouncing listener. unbind clears the fields and that listener
 * once; a second call throws.
 */
package cn.tellazo.customroom.widget.popup.recommend_case;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

public class RecommendCasePopupWindow_ViewBinding implements Unbinder {
  private RecommendCasePopupWindow target;

  /**
   * Kept so unbind can detach the click listener from the close button.
   */
  private View ivCloseView;

  @UiThread
  public RecommendCasePopupWindow_ViewBinding(RecommendCasePopupWindow target, View source) {
    this.target = target;

    target.mRvCases = Utils.findRequiredViewAsType(source, R.id.rv_cases, "field 'mRvCases'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvRecommended' and method 'onPopWindDis'");
    target.mIvRecommended = Utils.castView(view, R.id.iv_close, "field 'mIvRecommended'", ImageView.class);
    ivCloseView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled on the main thread, ahead of the popup's own single-click aspect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPopWindDis(clicked);
      }
    });
    target.mTvNoCase = Utils.findRequiredViewAsType(source, R.id.tv_nocase, "field 'mTvNoCase'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendCasePopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCases = null;
    target.mIvRecommended = null;
    target.mTvNoCase = null;

    // Removing the listener stops the close button from calling back into the released popup.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
