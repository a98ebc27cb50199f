/*
 * Binds PaySuccessActivity's views from a layout tree and wires the order and home links to
 * onViewClicked. The first constructor uses the window's decor view as the root. The second looks
 * up each view by id and fails if a view is missing or has the wrong type. unbind undoes this
 * once: it clears the target's view fields and both click listeners, and a second call throws.
 */
package cn.tellazo.store.ui.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.FredRecyclerView;
import cn.tellazo.store.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null after it, which is how a repeated unbind is detected.
   */
  private PaySuccessActivity target;

  /**
   * Kept so unbind can remove the click listener from the order link.
   */
  private View tvOrderdetailView;

  private View tvHomeView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_orderdetail, "field 'tvOrderdetail' and method 'onViewClicked'");
    target.tvOrderdetail = Utils.castView(view, R.id.tv_orderdetail, "field 'tvOrderdetail'", TextView.class);
    tvOrderdetailView = view;
    // The listener passes clicks on to onViewClicked, where the single-click aspect applies its
    // own check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", FredRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind fails at the check above.
    this.target = null;

    target.tvReceiver = null;
    target.tvPhoneNum = null;
    target.tvAddress = null;
    target.tvOrderdetail = null;
    target.tvHome = null;
    target.rvRecommend = null;

    // Removing the listeners ends the views' references to the activity through their callbacks.
    tvOrderdetailView.setOnClickListener(null);
    tvOrderdetailView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
  }
}
