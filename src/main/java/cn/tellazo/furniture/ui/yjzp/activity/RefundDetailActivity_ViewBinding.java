/*
 * Binds RefundDetailActivity's annotated view fields to its layout and sends three clicks to its
 * OnClick. The one-argument constructor searches the activity's decor view. The two-argument
 * constructor looks up each required view by id, casts it and stores it on the target. For the
 * back, cancel-request and trace-record views it also keeps the view and installs a listener that
 * forwards to target.OnClick. unbind nulls every field and removes those listeners, so it may run
 * only once per binding.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class RefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and doubles as the marker that the binding has already been cleared.
   */
  private RefundDetailActivity target;

  /**
   * The three clickable views are held here only so that unbind can remove their listeners.
   */
  private View view2131296760;

  private View view2131297545;

  private View view2131297245;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // Binds against the whole window, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, naming the field, if the id is missing from the layout or the
    // view has a different type.
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    // Found first as a plain View, then cast separately, because the same view also needs a click
    // listener; the description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.iv_onback, "field 'ivOnback' and method 'OnClick'");
    target.ivOnback = Utils.castView(view, R.id.iv_onback, "field 'ivOnback'", ImageView.class);
    view2131296760 = view;
    // The debouncing listener suppresses rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so it keeps the activity reachable until unbind
        // removes it.
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_status_desc, "field 'tvOrderStatusDesc'", TextView.class);
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.relaHeader = Utils.findRequiredViewAsType(source, R.id.rela_header, "field 'relaHeader'", RelativeLayout.class);
    target.rlInfoFrame = Utils.findRequiredViewAsType(source, R.id.rl_infoFrame, "field 'rlInfoFrame'", RelativeLayout.class);
    target.tvBottomOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_bottom_order_amount, "field 'tvBottomOrderAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_request, "field 'tvCancelRequest' and method 'OnClick'");
    target.tvCancelRequest = Utils.castView(view, R.id.tv_cancel_request, "field 'tvCancelRequest'", TextView.class);
    // Kept for unbind, like the back button's view above.
    view2131297545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.relaBottomOperate = Utils.findRequiredViewAsType(source, R.id.rela_bottom_operate, "field 'relaBottomOperate'", RelativeLayout.class);
    target.rvTracePoint = Utils.findRequiredViewAsType(source, R.id.rv_trace_point, "field 'rvTracePoint'", RecyclerView.class);
    target.tvTraceStatus = Utils.findRequiredViewAsType(source, R.id.tv_trace_status, "field 'tvTraceStatus'", TextView.class);
    target.tvTraceDesc = Utils.findRequiredViewAsType(source, R.id.tv_trace_desc, "field 'tvTraceDesc'", TextView.class);
    target.ivMoreTraceRecord = Utils.findRequiredViewAsType(source, R.id.iv_more_trace_record, "field 'ivMoreTraceRecord'", ImageView.class);
    // The trace record view is a LinearLayout and takes the same forwarding listener as the other
    // two clickable views.
    view = Utils.findRequiredView(source, R.id.rela_trace_record, "field 'relaTraceRecord' and method 'OnClick'");
    target.relaTraceRecord = Utils.castView(view, R.id.rela_trace_record, "field 'relaTraceRecord'", LinearLayout.class);
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvReceiverStatus = Utils.findRequiredViewAsType(source, R.id.tv_receiver_status, "field 'tvReceiverStatus'", TextView.class);
    target.tvReceiverTime = Utils.findRequiredViewAsType(source, R.id.tv_receiver_time, "field 'tvReceiverTime'", TextView.class);
    target.tvRequestTime = Utils.findRequiredViewAsType(source, R.id.tv_request_time, "field 'tvRequestTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvReasonDetail = Utils.findRequiredViewAsType(source, R.id.tv_reason_detail, "field 'tvReasonDetail'", TextView.class);
    target.tvRefundFlow = Utils.findRequiredViewAsType(source, R.id.tv_refund_flow, "field 'tvRefundFlow'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    // Last of the bound fields; each one assigned here is nulled again in unbind.
    target.linearRefundDetail = Utils.findRequiredViewAsType(source, R.id.linear_refund_detail, "field 'linearRefundDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding is marked spent even while the
    // clearing below runs.
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the views are no longer
    // to be used.
    target.rightTitle = null;
    target.ivRightIcon = null;
    target.ivOnback = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvOrderStatus = null;
    target.tvOrderStatusDesc = null;
    target.ivOrderStatus = null;
    target.relaHeader = null;
    target.rlInfoFrame = null;
    target.tvBottomOrderAmount = null;
    target.tvCancelRequest = null;
    target.relaBottomOperate = null;
    target.rvTracePoint = null;
    target.tvTraceStatus = null;
    target.tvTraceDesc = null;
    target.ivMoreTraceRecord = null;
    target.relaTraceRecord = null;
    target.tvGoodsInfo = null;
    target.ivProductImg = null;
    target.tvProductNum = null;
    target.tvProductName = null;
    target.tvProductType = null;
    target.tvPrice = null;
    target.tvOrderNum = null;
    target.tvCreateTime = null;
    target.tvReceiverStatus = null;
    target.tvReceiverTime = null;
    target.tvRequestTime = null;
    target.tvReason = null;
    target.tvReasonDetail = null;
    target.tvRefundFlow = null;
    target.tvRefundTime = null;
    target.tvRefundMoney = null;
    target.linearRefundDetail = null;

    // The listeners are removed so the views no longer hold the captured activity; the stored
    // views are then dropped as well.
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131297545.setOnClickListener(null);
    view2131297545 = null;
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
  }
}
