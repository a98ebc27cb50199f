/*
 * Shows one after-sale refund request and lets the user cancel it, apply again or open its trace
 * history. initComponents must run before initData or onResume, because it creates the presenter
 * that both of them call. initData, onResume and cancelSuccess each ask the presenter for the
 * detail keyed by orderDetailId, and the answer comes back through showRefundDetail.
 * showRefundDetail fills the product, trace and reason views, then switches on the status to set
 * the header, the bottom button and the isCanceled flag. OnClick reads that flag to choose what
 * the bottom button does, and onDestroy detaches the presenter.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.dkutil.SpannableStringUtils;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.dklibrary.pojo.yjzporder.AfterSaleMessageBean;
import cn.tellazo.dklibrary.pojo.yjzporder.AfterSaleProductBean;
import cn.tellazo.dklibrary.pojo.yjzporder.RefundBean;
import cn.tellazo.dklibrary.pojo.yjzporder.RefundDetailBean;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.adapter.HorizontalTraceAdapter;
import cn.tellazo.furniture.presenter.refund.RefundDetailPresenter;
import cn.tellazo.furniture.presenter.refund.RefundDetailView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/app/YJZPRefundDetailActivity")
public class RefundDetailActivity extends BaseActivity implements RefundDetailView {
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.iv_onback)
    ImageView ivOnback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_infoFrame)
    RelativeLayout rlInfoFrame;
    /**
     * Refund id taken from the last loaded detail and sent with a cancel request; it stays null
     * until showRefundDetail has run once.
     */
    private String refund_id;
    private RefundDetailPresenter mPresenter;

    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_status_desc)
    TextView tvOrderStatusDesc;
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.rela_header)
    RelativeLayout relaHeader;
    @BindView(R.id.tv_bottom_order_amount)
    TextView tvBottomOrderAmount;
    @BindView(R.id.tv_cancel_request)
    TextView tvCancelRequest;
    @BindView(R.id.rela_bottom_operate)
    RelativeLayout relaBottomOperate;
    @BindView(R.id.rv_trace_point)
    RecyclerView rvTracePoint;
    @BindView(R.id.tv_trace_status)
    TextView tvTraceStatus;
    @BindView(R.id.tv_trace_desc)
    TextView tvTraceDesc;
    @BindView(R.id.iv_more_trace_record)
    ImageView ivMoreTraceRecord;
    @BindView(R.id.rela_trace_record)
    LinearLayout relaTraceRecord;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_receiver_status)
    TextView tvReceiverStatus;
    @BindView(R.id.tv_receiver_time)
    TextView tvReceiverTime;
    @BindView(R.id.tv_request_time)
    TextView tvRequestTime;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_reason_detail)
    TextView tvReasonDetail;
    @BindView(R.id.tv_refund_flow)
    TextView tvRefundFlow;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.linear_refund_detail)
    LinearLayout linearRefundDetail;
    /**
     * Drives the horizontal trace row; showRefundDetail passes it the raw status, or -1 for status
     * 4, or 4 for statuses 2 and 3.
     */
    private HorizontalTraceAdapter horizontalTraceAdapter;

    /**
     * Chooses the bottom button's action in OnClick: true for statuses 2, 3 and 4 (apply again),
     * false for 1 and any unknown status (cancel).
     */
    private boolean isCanceled = false;

    /**
     * Filled from the "order_detail_id" intent extra by the inject helper in the same package,
     * which is why the field is not private.
     */
    @Autowired(name = "order_detail_id")
    String orderDetailId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    @Override
    public void addTitleType() {
        // Uses the request-refund title, and passes mainColor to CustomTitleUtils.compat;
        // showRefundDetail repeats that call with the same color on every load.
        tvTitle.setText(R.string.request_refund);
        CustomTitleUtils.compat(this, getResources().getColor(R.color.mainColor));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the status shown is current again after the user comes back
        // from the request or trace screen.
        mPresenter.getRefundDetail(orderDetailId);
    }

    @Override
    public void initData() {
        mPresenter.getRefundDetail(orderDetailId);
    }

    @Override
    public void initComponents() {
        mPresenter = new RefundDetailPresenter();
        // The view is attached before any fetch, because the presenter hands its results back
        // through this RefundDetailView.
        mPresenter.attachView(this);

        horizontalTraceAdapter = new HorizontalTraceAdapter(getApplicationContext());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {

            // Four trace points share the screen width minus a 30dp margin
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                final int screenWidth = QMUIDisplayHelper.getScreenWidth(getApplicationContext());
                // Integer division drops the remainder: a 1080 px screen at density 3 gives (1080
                // - 90) / 4 = 247 px per item.
                int itemW = (screenWidth - QMUIDisplayHelper.dp2px(getApplicationContext(), 30)) / 4;
                // At density 3 the fixed 80 dp height is 240 px; RecyclerView applies these params
                // to item views that arrive without their own.
                int itemH = QMUIDisplayHelper.dp2px(getApplicationContext(), 80);
                return new RecyclerView.LayoutParams(itemW, itemH);
            }
        };
        rvTracePoint.setLayoutManager(linearLayoutManager);
        rvTracePoint.setAdapter(horizontalTraceAdapter);
    }

    @Override
    public void showRefundDetail(RefundBean refundBean) {
        // A missing body or result leaves every view exactly as the previous load left it.
        if (refundBean == null || refundBean.getResult() == null) {
            return;
        }
        RefundDetailBean refundDetailBean = refundBean.getResult();
        // Kept as a string because cancelRefundRequest in OnClick takes it in that form.
        refund_id = String.valueOf(refundDetailBean.getId());
        // Product views are updated only when product info is present; otherwise they keep their
        // earlier text and image.
        if (refundDetailBean.getOrder_product_info() != null) {
            AfterSaleProductBean product = refundDetailBean.getOrder_product_info();
            tvProductName.setText(product.getName());
            PicUtil.setNormalPhoto(product.getImg(), ivProductImg);
            tvProductType.setText(product.getStandard_name());
            // The price is formatted through the string_format_price resource, then styled by
            // SpannableStringUtils.richPriceTxt.
            tvPrice.setText(SpannableStringUtils.richPriceTxt(String.format(getApplication().getString(R.string.string_format_price), product.getPrice())));
            // The count is shown with an "x" prefix, so a count of 2 reads "x2".
            tvProductNum.setText("x" + product.getCount());
            tvOrderNum.setText(product.getSupplier_num());
            tvCreateTime.setText(product.getPay_time());
            tvReceiverStatus.setText(product.getStatus());
            tvReceiverTime.setText(product.getReceive_time());
        }
        if (refundDetailBean.getMessage_info() != null) {
            AfterSaleMessageBean message = refundDetailBean.getMessage_info();
            tvTraceStatus.setText(message.getTitle());
            tvTraceDesc.setText(message.getContent());
        }
        // Default trace position; the switch below overrides it for statuses 4, 2 and 3.
        horizontalTraceAdapter.setPosition(refundDetailBean.getStatus());
        tvRequestTime.setText(refundDetailBean.getCreate_time());
        tvReason.setText(refundDetailBean.getReason());
        tvReasonDetail.setText(refundDetailBean.getContent());

        // These views are reset before the switch because this method runs again after a resume or
        // a cancel, and an earlier status may have hidden the bottom bar or shown the refund
        // block; each case then changes only what differs.
        relaBottomOperate.setVisibility(View.VISIBLE);
        relaHeader.setBackgroundColor(getResources().getColor(R.color.mainColor));
        rlInfoFrame.setBackgroundColor(getResources().getColor(R.color.mainColor));
        CustomTitleUtils.compat(this, getResources().getColor(R.color.mainColor));
        linearRefundDetail.setVisibility(View.GONE);

        // Status 1 is under review, 2 is refunded, 3 is rejected and 4 is canceled; any other
        // value gets the same under-review texts as 1, but a different image.
        switch (refundDetailBean.getStatus()) {
            case 1:
                tvOrderStatus.setText("已受理您的退款申请");
                tvOrderStatusDesc.setText("客服正在审核您的申请，请耐心等待。");
                ivOrderStatus.setImageResource(R.drawable.ic_after_sale_3);
                tvCancelRequest.setText("取消申请");
                isCanceled = false;
                break;

            case 4:
                tvOrderStatus.setText("退款取消");
                tvOrderStatusDesc.setText("您的退款申请已取消，您可以再次提出申请");
                ivOrderStatus.setImageResource(R.drawable.pic_after_sale_canceled);
                // The button now reads "apply again", and with isCanceled set OnClick opens the
                // request screen instead of cancelling.
                tvCancelRequest.setText("再次申请");
                relaHeader.setBackgroundColor(getResources().getColor(R.color.mainColor));
                rlInfoFrame.setBackgroundColor(getResources().getColor(R.color.mainColor));
                horizontalTraceAdapter.setPosition(-1);
                isCanceled = true;
                break;

            case 2:
                tvOrderStatus.setText("退款已完成");
                tvOrderStatusDesc.setText("您的退款已完成，感谢您的耐心等候。");
                ivOrderStatus.setImageResource(R.drawable.ic_after_sale_4);
                relaBottomOperate.setVisibility(View.GONE);
                // Only the completed case shows the refund block with its number, amount and time;
                // the bottom bar is hidden.
                linearRefundDetail.setVisibility(View.VISIBLE);
                tvRefundFlow.setText(refundDetailBean.getRefund_numer());
                // The product info may be absent here too, so it is checked as above.
                if (refundDetailBean.getOrder_product_info() != null) {
                    tvReceiverTime.setText(refundDetailBean.getOrder_product_info().getReceive_time());
                }
                // The amount is shown with a "¥" sign in front of it.
                tvRefundMoney.setText("¥" + refundDetailBean.getRefund_price());
                tvRefundTime.setText(refundDetailBean.getRefund_time());
                tvCancelRequest.setText("再次申请");
                horizontalTraceAdapter.setPosition(4);
                isCanceled = true;
                break;

            case 3:
                tvOrderStatus.setText("退款审核未通过");
                tvOrderStatusDesc.setText("您的退款申请未通过审核");
                ivOrderStatus.setImageResource(R.drawable.pic_after_sale_canceled);
                relaBottomOperate.setVisibility(View.GONE);
                tvRefundFlow.setText(refundDetailBean.getRefund_numer());
                if (refundDetailBean.getOrder_product_info() != null) {
                    tvReceiverTime.setText(refundDetailBean.getOrder_product_info().getReceive_time());
                }
                tvRefundMoney.setText("¥" + refundDetailBean.getRefund_price());
                tvRefundTime.setText(refundDetailBean.getRefund_time());
                // A rejected request gets no action: the button's text is cleared and the button
                // is hidden.
                tvCancelRequest.setText("");
                tvCancelRequest.setVisibility(View.GONE);
                horizontalTraceAdapter.setPosition(4);
                isCanceled = true;
                break;
            default:
                tvOrderStatus.setText("已受理您的退款申请");
                tvOrderStatusDesc.setText("客服正在审核您的申请，请耐心等待。");
                ivOrderStatus.setImageResource(R.drawable.ic_after_sale_1);
                tvCancelRequest.setText("取消申请");
                isCanceled = false;
                break;
        }
    }

    @Override
    public void cancelSuccess() {
        // Reloads the detail after a cancel, so the switch in showRefundDetail moves the screen to
        // the new status.
        mPresenter.getRefundDetail(orderDetailId);
    }

    @Override
    protected void onDestroy() {
        // Detaches the view that initComponents attached, before the activity finishes tearing
        // down.
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * All three clickable views share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.iv_onback, R.id.tv_cancel_request, R.id.rela_trace_record})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_onback:
                finish();
                break;
            case R.id.tv_cancel_request:
                // For a closed request, opens the request screen for the same order detail;
                // otherwise it sends refund_id to be cancelled, and the cancelSuccess callback
                // then reloads the screen.
                if (isCanceled) {
                    ARouter.getInstance().build("/app/YJZPRequestRefundActivity")
                            .withString("order_detail_id", orderDetailId)
                            .navigation();
                } else mPresenter.cancelRefundRequest(refund_id);
                break;
            case R.id.rela_trace_record:
                // Opens the trace history for this order detail, passing "from" = 1 to tell the
                // trace screen where the request came from.
                ARouter.getInstance().build("/app/YJZPAfterSaleTraceActivity")
                        .withString("order_detail_id", orderDetailId)
                        .withInt("from", 1)
                        .navigation();
                break;
        }
    }
}
