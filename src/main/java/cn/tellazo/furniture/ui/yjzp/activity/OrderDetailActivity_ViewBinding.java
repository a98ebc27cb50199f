/*
 * Binds every widget of the order detail screen onto fields of an OrderDetailActivity, and wires
 * eight of those widgets to the activity's single OnClick handler. The constructor looks up each
 * view by id under a root view and stores it on the activity. For each clickable view it also
 * keeps the view in a private field, so its listener can be removed later. unbind undoes both
 * steps: it clears the activity's fields, then removes the listeners from the kept views. The
 * constructor must run before the activity reads any bound field, and unbind may run only once.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills; unbind sets it to null, which is also how a second
   * unbind is detected.
   */
  private OrderDetailActivity target;

  /**
   * Each of these eight fields keeps one click-bound view so that unbind can remove its listener;
   * the constructor assigns them and unbind nulls them.
   */
  private View view2131296760;

  private View view2131297552;

  private View view2131297544;

  private View view2131296623;

  private View view2131297108;

  private View view2131297593;

  private View view2131297739;

  private View view2131297574;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each click-bound view: it holds the raw view long enough to cast it onto the
    // activity field and attach the listener to that same instance.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    // The description names both the field and the handler, so an error for a missing view points
    // to every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.iv_onback, "field 'ivOnback' and method 'OnClick'");
    target.ivOnback = Utils.castView(view, R.id.iv_onback, "field 'ivOnback'", ImageView.class);
    // Kept here because unbind nulls the activity's field before it removes listeners, so this
    // reference is the only one left to detach from.
    view2131296760 = view;
    // The debouncing listener drops clicks that follow each other too quickly, so a double tap on
    // back, pay, cancel or another action view reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight listeners call the same OnClick with the clicked view, so the activity must
        // tell them apart by the view's id; a new clickable view needs its id handled there too.
        target.OnClick(clicked);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_status_desc, "field 'tvOrderStatusDesc'", TextView.class);
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.relaHeader = Utils.findRequiredViewAsType(source, R.id.rela_header, "field 'relaHeader'", RelativeLayout.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_change_address, "field 'ivChangeAddress' and method 'OnClick'");
    target.ivChangeAddress = Utils.castView(view, R.id.iv_change_address, "field 'ivChangeAddress'", ImageView.class);
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.tvReceiverNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name_phone, "field 'tvReceiverNamePhone'", TextView.class);
    target.linearAddressInfo = Utils.findRequiredViewAsType(source, R.id.linear_address_info, "field 'linearAddressInfo'", LinearLayout.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTicketAmount = Utils.findRequiredViewAsType(source, R.id.tv_ticket_amount, "field 'tvTicketAmount'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvConfirmTime = Utils.findRequiredViewAsType(source, R.id.tv_confirm_time, "field 'tvConfirmTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    target.tvDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tv_delivery_method, "field 'tvDeliveryMethod'", TextView.class);
    target.tvBottomOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_bottom_order_amount, "field 'tvBottomOrderAmount'", TextView.class);
    // The order action views from here on (change address, cancel, delete, pay, confirm receipt)
    // follow the same sequence: find, cast, store, listen.
    view = Utils.findRequiredView(source, R.id.tv_change_address, "field 'tvChangeAddress' and method 'OnClick'");
    target.tvChangeAddress = Utils.castView(view, R.id.tv_change_address, "field 'tvChangeAddress'", TextView.class);
    view2131297552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'OnClick'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    view2131297544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_order, "field 'tvDeleteOrder' and method 'OnClick'");
    target.tvDeleteOrder = Utils.castView(view, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
    view2131297593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'OnClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view2131297739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_goods, "field 'tvConfirmGoods' and method 'OnClick'");
    target.tvConfirmGoods = Utils.castView(view, R.id.tv_confirm_goods, "field 'tvConfirmGoods'", TextView.class);
    view2131297574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // These labels and containers are only looked up, with no click callback; the logistics status
    // row bound next is the exception.
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mContentTV'", TextView.class);
    target.mLogisticsStatusTV = Utils.findRequiredViewAsType(source, R.id.logistics_status_tv, "field 'mLogisticsStatusTV'", TextView.class);
    target.mTicketDiscountLL = Utils.findRequiredViewAsType(source, R.id.ticket_discount_ll, "field 'mTicketDiscountLL'", LinearLayout.class);
    target.mPayLL = Utils.findRequiredViewAsType(source, R.id.pay_ll, "field 'mPayLL'", LinearLayout.class);
    // The logistics status row is a whole LinearLayout routed to OnClick, so tapping anywhere in
    // the row triggers the handler.
    view = Utils.findRequiredView(source, R.id.logistics_status_ll, "field 'mLogisticsStatusLL' and method 'OnClick'");
    target.mLogisticsStatusLL = Utils.castView(view, R.id.logistics_status_ll, "field 'mLogisticsStatusLL'", LinearLayout.class);
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.linearOperate = Utils.findRequiredViewAsType(source, R.id.linear_operate, "field 'linearOperate'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call throws instead of silently succeeding, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above already applies if anything below throws.
    this.target = null;

    // Nulling every bound field stops the activity from holding the view tree.
    target.tvTitle = null;
    target.rightTitle = null;
    target.ivRightIcon = null;
    target.ivOnback = null;
    target.rlTitle = null;
    target.tvOrderStatus = null;
    target.tvOrderStatusDesc = null;
    target.ivOrderStatus = null;
    target.relaHeader = null;
    target.tvReceiverAddress = null;
    target.ivChangeAddress = null;
    target.tvDetailAddress = null;
    target.tvReceiverNamePhone = null;
    target.linearAddressInfo = null;
    target.rvGoodsList = null;
    target.tvSum = null;
    target.tvOrderAmount = null;
    target.tvOrderNum = null;
    target.tvTicketAmount = null;
    target.tvPayAmount = null;
    target.tvConfirmTime = null;
    target.tvPayWay = null;
    target.tvDeliveryTime = null;
    target.tvDeliveryMethod = null;
    target.tvBottomOrderAmount = null;
    target.tvChangeAddress = null;
    target.tvCancelOrder = null;
    target.tvDeleteOrder = null;
    target.tvPay = null;
    target.tvConfirmGoods = null;
    target.mContentTV = null;
    target.mLogisticsStatusTV = null;
    target.mTicketDiscountLL = null;
    target.mPayLL = null;
    target.mLogisticsStatusLL = null;
    target.linearOperate = null;
    target.nestedScrollView = null;

    // Each anonymous listener captures target. Removing it breaks the link from the view back to
    // the activity, and the kept field is then nulled as well.
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131297552.setOnClickListener(null);
    view2131297552 = null;
    view2131297544.setOnClickListener(null);
    view2131297544 = null;
    view2131297593.setOnClickListener(null);
    view2131297593 = null;
    view2131297739.setOnClickListener(null);
    view2131297739 = null;
    view2131297574.setOnClickListener(null);
    view2131297574 = null;
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
  }
}
