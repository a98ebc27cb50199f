/*
 * Binds one list row's views to a MyDemandAdapter holder and routes its clicks to the holder's
 * handlers. The constructor looks up each view as required, so a missing one fails at bind time,
 * and it attaches debounced listeners to three views. The detail area and the whole row both call
 * the same detail handler. The clicked views are kept in fields so that unbind can detach their
 * listeners, and after unbind the holder's view fields are null.
 */
package cn.tellazo.demand.ui.my_demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

public class MyDemandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyDemandAdapter.ViewHolder target;

  /**
   * Clicked views are kept only so that unbind can remove their listeners.
   */
  private View view2131493136;

  private View view2131493122;

  private View view2131493205;

  @UiThread
  public MyDemandAdapter$ViewHolder_ViewBinding(final MyDemandAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvSent = Utils.findRequiredViewAsType(source, R.id.tv_sent, "field 'mTvSent'", TextView.class);
    // The send area is both a bound field and a click source, so it is looked up once and then
    // cast, instead of being found twice.
    view = Utils.findRequiredView(source, R.id.ll_sent, "field 'mLlSent' and method 'onMLlSent'");
    target.mLlSent = Utils.castView(view, R.id.ll_sent, "field 'mLlSent'", LinearLayout.class);
    view2131493136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlSent(p0);
      }
    });
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_demand_detail, "method 'onMLlDemandDetailClicked'");
    view2131493122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlDemandDetailClicked(p0);
      }
    });
    // The whole row reuses the detail handler, so a tap anywhere on it reaches the same handler as
    // the detail area.
    view = Utils.findRequiredView(source, R.id.rela_item, "method 'onMLlDemandDetailClicked'");
    view2131493205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlDemandDetailClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDemandAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mIvType = null;
    target.mTvPrice = null;
    target.mTvTime = null;
    target.mTvSent = null;
    target.mLlSent = null;
    target.mIvState = null;

    view2131493136.setOnClickListener(null);
    view2131493136 = null;
    view2131493122.setOnClickListener(null);
    view2131493122 = null;
    view2131493205.setOnClickListener(null);
    view2131493205 = null;

    this.target = null;
  }
}
