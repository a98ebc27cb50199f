/*
 * Screen showing one after-sale request for an order line, opened through its route with an
 * order_detail_id extra. initComponents creates and attaches the presenter and sets up the
 * trace-point and photo lists. onResume asks the presenter for the detail each time the screen
 * comes forward, and the result arrives through showAfterSaleDetail, which fills the product,
 * reason, photo and status views. The status also decides what the bottom button does: cancel the
 * request, or apply again after a cancel. A successful cancel starts another detail load, so the
 * page redraws with the new status.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.graphics.Rect;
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
import cn.tellazo.dklibrary.dkui.RoundRectImageView;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.SpannableStringUtils;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.dklibrary.pojo.yjzporder.AfterSaleBean;
import cn.tellazo.dklibrary.pojo.yjzporder.AfterSaleDetailBean;
import cn.tellazo.dklibrary.pojo.yjzporder.AfterSaleMessageBean;
import cn.tellazo.dklibrary.pojo.yjzporder.AfterSaleProductBean;
import cn.tellazo.dklibrary.widget.AutoHeightLinearLayoutManager;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.adapter.AfterSalePhotoAdapter;
import cn.tellazo.furniture.adapter.HorizontalTraceAdapter;
import cn.tellazo.furniture.presenter.aftersale.AfterSaleDetailPresenter;
import cn.tellazo.furniture.presenter.aftersale.AfterSaleDetailView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/app/YJZPAfterSaleDetailActivity")
public class AfterSaleDetailActivity extends BaseActivity implements AfterSaleDetailView {

    @BindView(R.id.iv_onback)
    ImageView ivOnback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_trace_point)
    RecyclerView rvTracePoint;
    @BindView(R.id.tv_trace_status)
    TextView tvTraceStatus;
    @BindView(R.id.tv_trace_desc)
    TextView tvTraceDesc;
    @BindView(R.id.tv_request_time)
    TextView tvRequestTime;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_reason_detail)
    TextView tvReasonDetail;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.rela_trace_record)
    LinearLayout relaTraceRecord;//物流追踪信息View
    @BindView(R.id.iv_product_img)
    RoundRectImageView ivProductImg;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.rela_bottom_operate)
    RelativeLayout relaBottomOperate;
    @BindView(R.id.tv_bottom_order_amount)
    TextView tvBottomOrderAmount;
    @BindView(R.id.tv_cancel_request)
    TextView tvCancelRequest;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;//页面顶部状态展示
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.iv_more_trace_record)
    ImageView ivMoreTraceRecord;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_order_status_desc)
    TextView tvOrderStatusDesc;
    @BindView(R.id.rela_header)
    RelativeLayout relaHeader;
    @BindView(R.id.tv_receiver_status)
    TextView tvReceiverStatus;
    @BindView(R.id.tv_receiver_time)
    TextView tvReceiverTime;
    @BindView(R.id.rl_topInfoFrame)
    LinearLayout rlTopInfoFrame;

    private AfterSaleDetailPresenter afterSaleDetailPresenter;
    /**
     * Filled from the intent extra of the same name by the generated injector; it keys the detail
     * load and both outgoing routes.
     */
    @Autowired(name = "order_detail_id")
    String orderDetailId;
    /**
     * Id of the loaded after-sale record, stored as text for the cancel click; it stays null until
     * a detail response with a result has arrived.
     */
    private String after_sale_id;
    private HorizontalTraceAdapter horizontalTraceAdapter; //追踪信息适配器
    private AfterSalePhotoAdapter afterSalePhotoAdapter;
    /**
     * Chooses the bottom button's action; only the cancelled branch sets it true and only the
     * default branch sets it false.
     */
    private boolean isCanceled = false;
    @Override
    public void addTitleType() {
        tvTitle.setText(R.string.request_after_sale);
        // Tints the title area to the main colour; showAfterSaleDetail makes the same call again
        // on every load.
        CustomTitleUtils.compat(AfterSaleDetailActivity.this, getResources().getColor(R.color.mainColor));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so coming back from the trace or reapply
        // screens reloads the status; the presenter field must already be set here, or this line
        // throws a NullPointerException.
        afterSaleDetailPresenter.getAfterSaleDetailInfo(orderDetailId);
    }

    @Override
    public void initComponents() {
        afterSaleDetailPresenter = new AfterSaleDetailPresenter();
        afterSaleDetailPresenter.attachView(this);

        horizontalTraceAdapter = new HorizontalTraceAdapter(getApplicationContext());
        // Horizontal trace list whose default child size divides the screen width, minus 30dp,
        // into four equal columns, each 80dp tall.
        rvTracePoint.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false){
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // Applied to children without their own layout params. Example at density 3 on a
                // 1080px-wide screen: 30dp is 90px, so (1080 - 90) / 4 gives 247 after integer
                // division, and the height is 240px.
                int width = (QMUIDisplayHelper.getScreenWidth(getApplicationContext()) - QMUIDisplayHelper.dp2px(getApplicationContext(), 30))/4;
                int height = QMUIDisplayHelper.dp2px(getApplicationContext(), 80);
                return new RecyclerView.LayoutParams(width, height);
            }
        });
        rvTracePoint.setAdapter(horizontalTraceAdapter);

        //初始化售后的图片
        afterSalePhotoAdapter = new AfterSalePhotoAdapter();
        rvPic.setAdapter(afterSalePhotoAdapter);
        rvPic.setLayoutManager(new AutoHeightLinearLayoutManager(this));
        rvPic.setHasFixedSize(true);
        rvPic.setNestedScrollingEnabled(false);
        rvPic.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds 10dp of space below every photo, including the last one, which is 30px at
                // density 3.
                outRect.bottom = QMUIDisplayHelper.dp2px(getApplicationContext(), 10);
            }
        });
    }

    @Override
    public void showAfterSaleDetail(AfterSaleBean afterSaleBean) {
        // A null bean, or one without a result, leaves every view as it was, including the bottom
        // bar and header.
        if (afterSaleBean != null && afterSaleBean.getResult() != null){
            AfterSaleDetailBean result = afterSaleBean.getResult();
            after_sale_id = String.valueOf(result.getId());
            if (result.getOrder_product_info() != null){
                AfterSaleProductBean order_product_info = result.getOrder_product_info();
                tvProductName.setText(order_product_info.getName());
                PicUtil.setNormalPhoto(order_product_info.getImg(), ivProductImg);
                tvProductType.setText(order_product_info.getStandard_name());
                // The price is first placed into the string_format_price pattern and then styled
                // by richPriceTxt.
                tvPrice.setText(SpannableStringUtils.richPriceTxt(String.format(
                        getApplication().getString(R.string.string_format_price), order_product_info.getPrice())));
                // The count gets an x prefix, so a count of 3 shows as "x3".
                tvProductNum.setText("x" + order_product_info.getCount());
                tvOrderNum.setText(order_product_info.getSupplier_num());
                tvCreateTime.setText(order_product_info.getPay_time());
                tvReceiverStatus.setText(order_product_info.getStatus());
                tvReceiverTime.setText(order_product_info.getReceive_time());
            }
            if (result.getMessage_info() != null){
                AfterSaleMessageBean message_info = result.getMessage_info();
                tvTraceStatus.setText(message_info.getTitle());
                tvTraceDesc.setText(message_info.getContent());
            }

            // The status number doubles as the trace adapter's position; the cancelled branch
            // below replaces it with -1.
            horizontalTraceAdapter.setPosition(result.getStatus());  //设置追踪信息数据点

            tvRequestTime.setText(result.getCreate_time());
            tvReason.setText(result.getReason());
            tvReasonDetail.setText(result.getContent());
            // A null image list hides the photo list; any non-null list, even an empty one, shows
            // it.
            if (result.getImg() != null){
                afterSalePhotoAdapter.setNewData(result.getImg());
                rvPic.setVisibility(View.VISIBLE);
            }else {
                rvPic.setVisibility(View.GONE);
            }

            // These settings run before the switch on every load, so a bottom bar hidden by a
            // completed status comes back if a later load reports another status; each case then
            // overrides only what differs.
            relaBottomOperate.setVisibility(View.VISIBLE);
            relaHeader.setBackgroundColor(getResources().getColor(R.color.mainColor));
            rlTopInfoFrame.setBackgroundColor(getResources().getColor(R.color.mainColor));
            CustomTitleUtils.compat(AfterSaleDetailActivity.this, getResources().getColor(R.color.mainColor));
            Logger.e("当前订单状态：" + result.getStatus());
            // Status 2 shows approved and in progress, 3 shows completed and hides the bottom bar,
            // 4 shows cancelled and turns the button into reapply, anything else shows accepted
            // and under review. Cases 2 and 3 set neither the button text nor isCanceled, so both
            // keep the values from an earlier load or from the layout.
            switch (result.getStatus()){
                case 2: //售后进行中
                    tvOrderStatus.setText("审核已通过");
                    tvOrderStatusDesc.setText("客服正在处理您的申请，请耐心等候");
                    ivOrderStatus.setImageResource(R.drawable.ic_after_sale_3);
                    break;
                case 3://售后已完成
                    tvOrderStatus.setText("售后已完成");
                    tvOrderStatusDesc.setText("您的售后申请已完成，感谢您的耐心等候。");
                    ivOrderStatus.setImageResource(R.drawable.ic_after_sale_4);
                    relaBottomOperate.setVisibility(View.GONE);
                    break;
                case 4://已取消
                    tvOrderStatus.setText("售后取消");
                    tvOrderStatusDesc.setText("您的售后申请已取消，您可以再次提出申请");
                    ivOrderStatus.setImageResource(R.drawable.pic_after_sale_canceled);
                    tvCancelRequest.setText("再次申请");
                    relaHeader.setBackgroundColor(getResources().getColor(R.color.mainColor));
                    rlTopInfoFrame.setBackgroundColor(getResources().getColor(R.color.mainColor));
                    // Overrides the status that was set as the trace position before the switch.
                    horizontalTraceAdapter.setPosition(-1); //设置追踪信息数据点
                    CustomTitleUtils.compat(AfterSaleDetailActivity.this, getResources().getColor(R.color.mainColor));
                    // Makes the next tap on the bottom button open the reapply route instead of
                    // sending a cancel.
                    isCanceled = true;
                    break;
                default://1或者其他默认状态展示
                    tvOrderStatus.setText("已受理您的售后申请");
                    tvOrderStatusDesc.setText("客服正在审核您的申请");
                    ivOrderStatus.setImageResource(R.drawable.ic_after_sale_1);
                    tvCancelRequest.setText("取消申请");
                    isCanceled = false;
                    break;
            }

        }
    }

    @Override
    public void cancelAfterSaleSucc() {
        // Reloads instead of changing views directly, so the page is redrawn from the newly
        // fetched status through showAfterSaleDetail.
        afterSaleDetailPresenter.getAfterSaleDetailInfo(orderDetailId);
    }

    /**
     * ButterKnife binds this to the back icon, the trace-record row and the bottom button.
     */
    @OnClick({R.id.iv_onback, R.id.rela_trace_record, R.id.tv_cancel_request})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.iv_onback:
                finish();
                break;
            case R.id.rela_trace_record:
                ARouter.getInstance().build("/app/YJZPAfterSaleTraceActivity")
                        .withString("order_detail_id", orderDetailId).navigation();
                break;
            case R.id.tv_cancel_request:
                // After a cancel, the button opens the request screen for the same order line;
                // otherwise it cancels by after_sale_id, which is still null if no detail has
                // loaded yet.
                if (isCanceled){
                    ARouter.getInstance().build("/app/YJZPRequestAfterSaleActivity").withString("order_detail_id", orderDetailId).navigation();
                }else {
                    afterSaleDetailPresenter.cancelRequest(after_sale_id);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_detail;
    }

    @Override
    public void initData() {

    }

}
