/*
 * Connects a MyOrderStateRecyclerAdapter.ViewHolder to the views of one inflated order row, and
 * later disconnects it. The constructor looks up each required view under source by id and stores
 * a typed reference in the holder's field. It attaches debounced click listeners that forward to
 * the holder's onViewClicked or onViewClicked2. The seven clickable views are also kept in this
 * class's own fields so that unbind can detach their listeners. unbind may run only once per
 * instance, and afterwards the holder's view fields are null.
 */
package cn.tellazo.store.ui.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class MyOrderStateRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null in unbind, which is how a second unbind call is detected.
   */
  private MyOrderStateRecyclerAdapter.ViewHolder target;

  /**
   * These clickable views are kept only so unbind can remove their listeners; cancelOrderView and
   * payView have no matching field on the holder.
   */
  private View getDeliveryView;

  private View confirmOrderView;

  private View commentView;

  private View applyForCaseView;

  private View seeCommentView;

  private View cancelOrderView;

  private View payView;

  @UiThread
  public MyOrderStateRecyclerAdapter$ViewHolder_ViewBinding(final MyOrderStateRecyclerAdapter.ViewHolder target,
                                                            View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, naming the quoted field or
    // method in the message, and the AsType variant also checks the view's class, so a layout
    // missing any of these ids cannot be bound.
    target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'ivShopIcon'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Views that are both holder fields and click targets are looked up once and then cast, so the
    // same View instance is stored on the holder, kept here for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.bt_getDelivery, "field 'btGetDelivery' and method 'onViewClicked'");
    target.btGetDelivery = Utils.castView(view, R.id.bt_getDelivery, "field 'btGetDelivery'", Button.class);
    getDeliveryView = view;
    // The debouncing listener ignores a further click that arrives in quick succession after one
    // it has just passed on, so a fast double tap reaches the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirmOrder, "field 'btConfirmOrder' and method 'onViewClicked'");
    target.btConfirmOrder = Utils.castView(view, R.id.bt_confirmOrder, "field 'btConfirmOrder'", Button.class);
    confirmOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_comment, "field 'btComment' and method 'onViewClicked'");
    target.btComment = Utils.castView(view, R.id.bt_comment, "field 'btComment'", Button.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWaitAccepct = Utils.findRequiredViewAsType(source, R.id.ll_waitAccepct, "field 'llWaitAccepct'", LinearLayout.class);
    target.llCommented = Utils.findRequiredViewAsType(source, R.id.ll_commented, "field 'llCommented'", LinearLayout.class);
    target.llWaitPay = Utils.findRequiredViewAsType(source, R.id.ll_wait_pay, "field 'llWaitPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_applyForCase, "field 'btApplyForCase' and method 'onViewClicked'");
    target.btApplyForCase = Utils.castView(view, R.id.bt_applyForCase, "field 'btApplyForCase'", Button.class);
    applyForCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_seeComment, "field 'btSeeComment' and method 'onViewClicked'");
    target.btSeeComment = Utils.castView(view, R.id.bt_seeComment, "field 'btSeeComment'", Button.class);
    seeCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel and pay are click targets only: no holder field receives them, and both route to
    // onViewClicked2, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.bt_cancle_order, "method 'onViewClicked2'");
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay, "method 'onViewClicked2'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local lets the field be cleared first; a second unbind then hits the
    // null check and throws instead of clearing again.
    MyOrderStateRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopIcon = null;
    target.tvShopName = null;
    target.ivPic = null;
    target.tvTitle = null;
    target.tvStandard = null;
    target.tvFee = null;
    target.tvStatus = null;
    target.btGetDelivery = null;
    target.btConfirmOrder = null;
    target.btComment = null;
    target.llWaitAccepct = null;
    target.llCommented = null;
    target.llWaitPay = null;
    target.btApplyForCase = null;
    target.btSeeComment = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the holder through target and would otherwise keep it reachable from the views.
    getDeliveryView.setOnClickListener(null);
    getDeliveryView = null;
    confirmOrderView.setOnClickListener(null);
    confirmOrderView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    applyForCaseView.setOnClickListener(null);
    applyForCaseView = null;
    seeCommentView.setOnClickListener(null);
    seeCommentView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
