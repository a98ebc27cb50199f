/*
 * Binds the after-sale detail screen's views into an AfterSaleDetailActivity and connects three of
 * them (the back arrow, the cancel-request button and the trace-record row) to the activity's
 * single OnClick handler. The one-argument constructor searches the activity's decor view and
 * passes it as the root to the two-argument constructor, which does all the work. The three
 * clickable views are also held in this object's own fields so that unbind can later detach their
 * listeners. unbind can run only once: it clears target first, so a second call throws
 * IllegalStateException.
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

import cn.tellazo.dklibrary.dkui.RoundRectImageView;
import cn.tellazo.furniture.R;

/**
 * 售后详情 Activity Binding
 */
public class AfterSaleDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private AfterSaleDetailActivity target;
    /**
     * These three fields keep the back arrow, the cancel-request view and the trace-record row, in
     * that order. unbind uses them to remove click listeners after the activity's own fields have
     * been nulled.
     */
    private View view2131296760;
    private View view2131297545;
    private View view2131297245;

    /**
     * Searches the whole window, so the activity's layout must already be set. Otherwise every
     * required lookup below fails.
     */
    @UiThread
    public AfterSaleDetailActivity_ViewBinding(AfterSaleDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * For each ID, the view is found under source and cast to the stated class. If the view is
     * absent or of another type, the call throws an IllegalStateException that quotes the
     * description. The layout IDs and the field types therefore have to stay in step.
     */
    @UiThread
    public AfterSaleDetailActivity_ViewBinding(final AfterSaleDetailActivity target, View source) {
        this.target = target;

        // Holds each clickable view briefly, so that one lookup can serve the field, the kept
        // reference and the listener.
        View view;
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
        // Lookup and cast are split here because the same view also needs a listener. The
        // description names both the field and the method, so an error points to both uses.
        view = Utils.findRequiredView(source, R.id.iv_onback, "field 'ivOnback' and method 'OnClick'");
        target.ivOnback = Utils.castView(view, R.id.iv_onback, "field 'ivOnback'", ImageView.class);
        view2131296760 = view;
        // The debouncing listener drops a repeat click that arrives before the previous click has
        // been handled. It then calls the activity's shared OnClick with the clicked view, so
        // OnClick must tell its three sources apart by view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvOrderStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_status_desc, "field 'tvOrderStatusDesc'", TextView.class);
        target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
        target.relaHeader = Utils.findRequiredViewAsType(source, R.id.rela_header, "field 'relaHeader'", RelativeLayout.class);
        target.rlTopInfoFrame = Utils.findRequiredViewAsType(source, R.id.rl_topInfoFrame, "field 'rlTopInfoFrame'", LinearLayout.class);
        target.tvBottomOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_bottom_order_amount, "field 'tvBottomOrderAmount'", TextView.class);
        // Same pattern as the back arrow: the cancel-request view is stored as a TextView, kept
        // for unbind and routed to OnClick.
        view = Utils.findRequiredView(source, R.id.tv_cancel_request, "field 'tvCancelRequest' and method 'OnClick'");
        target.tvCancelRequest = Utils.castView(view, R.id.tv_cancel_request, "field 'tvCancelRequest'", TextView.class);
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
        // Cast to LinearLayout, so the layout's view with this ID must be a LinearLayout or a
        // subclass of it. A RelativeLayout here would throw at bind time.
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
        // The product image must be the library's RoundRectImageView. A plain ImageView in the
        // layout fails the cast.
        target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", RoundRectImageView.class);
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
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AfterSaleDetailActivity target = this.target;
        // Checking and then clearing target before any other step makes a second call fail fast,
        // instead of calling setOnClickListener on the already-nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightTitle = null;
        target.ivRightIcon = null;
        target.ivOnback = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.tvOrderStatus = null;
        target.tvOrderStatusDesc = null;
        target.ivOrderStatus = null;
        target.relaHeader = null;
        target.rlTopInfoFrame = null;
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
        target.rvPic = null;

        // The kept references are the only handle left on the clickable views once the target
        // fields are null, so the listeners are detached through them.
        view2131296760.setOnClickListener(null);
        view2131296760 = null;
        view2131297545.setOnClickListener(null);
        view2131297545 = null;
        view2131297245.setOnClickListener(null);
        view2131297245 = null;
    }
}
