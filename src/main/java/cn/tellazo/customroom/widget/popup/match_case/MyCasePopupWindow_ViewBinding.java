/*
 * Connects MyCasePopupWindow's list and close-icon fields to views in its layout and attaches
 * debounced click listeners. The close icon calls onPopWindDis, and the create area calls
 * onViewClicked. The views carrying listeners are kept so that unbind can detach those listeners
 * after clearing the fields. A second unbind throws.
 */
package cn.tellazo.customroom.widget.popup.match_case;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

public class MyCasePopupWindow_ViewBinding implements Unbinder {
  private MyCasePopupWindow target;

  private View view2131493042;

  private View view2131493181;

  @UiThread
  public MyCasePopupWindow_ViewBinding(MyCasePopupWindow target, View source) {
    this.target = target;

    target.mRvCases = Utils.findRequiredViewAsType(source, R.id.rv_cases, "field 'mRvCases'", RecyclerView.class);
    View view;
    // One view serves as both the mIvRecommended field and the onPopWindDis click target.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvRecommended' and method 'onPopWindDis'");
    target.mIvRecommended = Utils.castView(view, R.id.iv_close, "field 'mIvRecommended'", ImageView.class);
    view2131493042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPopWindDis(p0);
      }
    });
    // The create area is looked up only for its click; no field holds it.
    view = Utils.findRequiredView(source, R.id.ll_create, "method 'onViewClicked'");
    view2131493181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCasePopupWindow target = this.target;
    // target is cleared first, so a repeated unbind fails here rather than touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCases = null;
    target.mIvRecommended = null;

    // Removing the listeners stops the views from calling the popup after unbinding.
    view2131493042.setOnClickListener(null);
    view2131493042 = null;
    view2131493181.setOnClickListener(null);
    view2131493181 = null;
  }
}
