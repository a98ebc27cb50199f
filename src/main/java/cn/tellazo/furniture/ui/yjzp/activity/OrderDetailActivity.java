/*
 * Shows one order's detail screen and lets the user act on it according to the order's status
 * string. Every resume asks OrderDetailPresenter for the order, and showOrderDetail redraws the
 * items, amounts, payment method, status heading and the action buttons allowed for that status.
 * The buttons go through OnClick to presenter calls: cancel and delete after a confirm dialog,
 * continue payment, confirm receipt, and an address change that returns through onActivityResult.
 * Payment responses come back in showPay, which opens a tips dialog, starts WeChat or Alipay, or
 * leaves on success; SDK results arrive through PayResultListener and trigger a reload. While an
 * order is unpaid, a one-minute handler tick refreshes the countdown and reloads the order, which
 * schedules the next tick.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.content.Intent;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dkotto.DKHandler;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.SpannableStringUtils;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderDetailBean;
import cn.tellazo.dklibrary.widget.FullUserBuildDialog;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.adapter.orderdetail.OrderDetailAdapter;
import cn.tellazo.furniture.presenter.order_detail.OrderDetailPresenter;
import cn.tellazo.furniture.presenter.order_detail.OrderDetailView;
import cn.tellazo.furniture.ui.dialog.CommonTipsDialog;
import cn.tellazo.furniture.ui.myhome.SelectMyHomeCountryActivity;
import cn.tellazo.pay.DKAliPay;
import cn.tellazo.pay.PayResultListener;
import cn.tellazo.pay.WechatPayReq;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.internal.LinkedTreeMap;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;

/**
 * The screen opens under this path; the route's "order_id" extra becomes orderId.
 */
@Route(path = "/app/YJZPOrderDetailActivity")
public class OrderDetailActivity extends BaseActivity implements OrderDetailView, PayResultListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_onback)
    ImageView ivOnback;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_status_desc)
    TextView tvOrderStatusDesc;
    @BindView(R.id.rela_header)
    RelativeLayout relaHeader;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_delivery_method)
    TextView tvDeliveryMethod;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_confirm_time)
    TextView tvConfirmTime;
    @BindView(R.id.tv_bottom_order_amount)
    TextView tvBottomOrderAmount;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_comment)
    TextView mContentTV;
    @BindView(R.id.linear_operate)
    LinearLayout linearOperate;
    @BindView(R.id.tv_confirm_goods)
    TextView tvConfirmGoods;
    @BindView(R.id.tv_change_address)
    TextView tvChangeAddress;
    @BindView(R.id.tv_delete_order)
    TextView tvDeleteOrder;
    @BindView(R.id.iv_change_address)
    ImageView ivChangeAddress;
    @BindView(R.id.tv_ticket_amount)
    TextView tvTicketAmount;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    /**
     * Request code for the address picker; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    public static final int REQUEST_CODE = 17;
    /**
     * Holds the address picked in the address list until the server accepts the change;
     * changeOrderAddressSuccess then shows it and clears it.
     */
    private AddressBean tempAddress;
    @BindView(R.id.linear_address_info)
    LinearLayout linearAddressInfo;
    @BindView(R.id.tv_receiver_name_phone)
    TextView tvReceiverNamePhone;
    @BindView(R.id.tv_receiver_address)
    TextView tvReceiverAddress;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.logistics_status_ll)
    LinearLayout mLogisticsStatusLL;
    @BindView(R.id.logistics_status_tv)
    TextView mLogisticsStatusTV;
    @BindView(R.id.ticket_discount_ll)
    LinearLayout mTicketDiscountLL;
    @BindView(R.id.pay_ll)
    LinearLayout mPayLL;

    /**
     * Used for every getOrderDetail call, for changeOrderAddress and for the logistics screen;
     * cancel and delete use orderDetailBean.getId() instead.
     */
    @Autowired(name = "order_id")
    String orderId;

    private OrderDetailPresenter orderDetailPresenter;
    private OrderDetailAdapter shopCarAdapter;
    /**
     * The address last passed to setAddress (it may be null); it is also handed to WechatPayReq
     * before a WeChat payment.
     */
    private AddressBean addressBean;
    /**
     * Latest detail from the presenter, null until the first showOrderDetail; click handlers and
     * the tick handler dereference it without a null check.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Handles one delayed message per tick; showOrderDetail posts the message for unpaid orders,
     * and the reload here leads to the next post, so the loop runs through reloads rather than
     * re-posting itself.
     */
    private DKHandler dkHandler = new DKHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            // Remaining time is the cancel time in epoch seconds minus the current seconds, e.g.
            // cancel 1000 and now 940 gives 60 for TimeUtil.getDateString.
            tvOrderStatusDesc.setText(String.format("剩余%s自动关闭订单", TimeUtil.getDateString(orderDetailBean.getOrder_cancel_time() - System.currentTimeMillis() / 1000)));
            //每隔一分钟循环一次
            if (orderDetailBean.getOrder_cancel_time() >= System.currentTimeMillis() / 1000) {
                orderDetailPresenter.getOrderDetail(orderId);
            }
        }
    };
    private IWXAPI api;
    private CommonTipsDialog commonTipsDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yjzp_order_detail;
    }

    @Override
    public void addTitleType() {
        CustomTitleUtils.compat(this, getResources().getColor(R.color.mainColor));
        tvTitle.setText(R.string.order_detail);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponents() {
        //微信
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");
        api.registerApp("WECHAT_APP_ID");
        // Attached here so the getOrderDetail in onResume has a view to report to; it is detached
        // in onDestroy.
        orderDetailPresenter = new OrderDetailPresenter();
        orderDetailPresenter.attachView(this);
        shopCarAdapter = new OrderDetailAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Auto-measure together with nested scrolling turned off lets the list take the full
        // height of its items inside the NestedScrollView, so the outer view does all the
        // scrolling.
        manager.setAutoMeasureEnabled(true);
        rvGoodsList.setLayoutManager(manager);
        rvGoodsList.setAdapter(shopCarAdapter);
        rvGoodsList.setNestedScrollingEnabled(false);

        // One dialog serves both delete and cancel; each click sets its text and rebinds the
        // confirm button before showing it.
        commonTipsDialog = new CommonTipsDialog(this);
    }


    @OnClick({R.id.iv_onback, R.id.logistics_status_ll, R.id.iv_change_address, R.id.tv_change_address, R.id.tv_delete_order,
            R.id.tv_cancel_order, R.id.tv_pay, R.id.tv_confirm_goods})
    public void OnClick(View view) {
        switch (view.getId()) {
            // The logistics screen receives the id under the key "orderId", not "order_id".
            case R.id.logistics_status_ll:  //物流状态详情
                Intent intent = new Intent(this, LogisticsDetailActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
            case R.id.iv_change_address:
                Logger.e("current order status = " + orderDetailBean.getStatus());
                // The image opens the picker only for these two statuses; the text button below
                // has no check and relies on showOrderDetail showing it only while awaiting
                // shipment.
                if (orderDetailBean.getStatus().equals("待付款") || orderDetailBean.getStatus().equals("待发货")) {
                    // Navigating with REQUEST_CODE makes the picked address come back through
                    // onActivityResult.
                    ARouter.getInstance().build("/address/AddressListActivity")
                            .withBoolean("fromConfirmOrder", true)
                            .navigation(this, REQUEST_CODE);
                }

                break;
            case R.id.tv_change_address:
                ARouter.getInstance().build("/address/AddressListActivity")
                        .withBoolean("fromConfirmOrder", true)
                        .navigation(this, REQUEST_CODE);
                break;
            case R.id.iv_onback:
                // The caller gets RESULT_OK on every back action here and in onBackPressed,
                // whether or not the order changed.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_delete_order:
                commonTipsDialog.setText(R.id.tv_tips, "确定要删除这个订单吗？");
                commonTipsDialog.setViewClick(R.id.btn_confirm, view1 -> {
                    commonTipsDialog.dismiss();
                    // Sends the order's numeric id as a string; the result arrives in deleleOrder,
                    // which closes the screen.
                    orderDetailPresenter.deleteOrder(String.valueOf(orderDetailBean.getId()));
                });
                commonTipsDialog.show();
                break;
            case R.id.tv_cancel_order:
                commonTipsDialog.setText(R.id.tv_tips, "确定要取消这个订单吗？");
                commonTipsDialog.setViewClick(R.id.btn_confirm, view1 -> {
                    commonTipsDialog.dismiss();
                    // The result arrives in cancelOrderSuccess, which closes the screen with
                    // RESULT_OK.
                    orderDetailPresenter.cancelOrder(String.valueOf(orderDetailBean.getId()));
                });
                commonTipsDialog.show();
                break;
            case R.id.tv_pay:
                showProgressDialog();
                // Payment is resumed with the supplier number (the value shown as the order
                // number) and the pay type the order already has; the answer comes back in
                // showPay.
                orderDetailPresenter.continuePay(orderDetailBean.getSupplier_num(), orderDetailBean.getPay_type());
                break;
            case R.id.tv_confirm_goods:
                showProgressDialog();
                // On success confirmGoodsSuccess reloads the order, so the screen redraws with its
                // new status.
                orderDetailPresenter.confirmGoods(String.valueOf(orderDetailBean.getId()));
                break;
            default:
                break;
        }
    }

    @Override
    public void showPay(BaseResponseBody data, int code, String msg) {
        // Codes 1, 2 and 3 open the matching account tips dialog, 200 carries the payment
        // parameters, 201 opens the order list, and any other code shows msg as a toast.
        switch (code) {
            case 1:
                showUserTipsDialog(1);
                break;
            case 3:
                showUserTipsDialog(3);
                break;
            case 2:
                showUserTipsDialog(2);
                break;
            case 200:
                // data.data is treated as a Gson map; a map under "result" holds WeChat
                // parameters, a string holds the Alipay order info, and any other type does
                // nothing.
                Object res = ((LinkedTreeMap<String, Object>) data.data).get("result");
                if (res instanceof LinkedTreeMap) { //微信
                    getCreateOrderByWXSuccess((LinkedTreeMap<String, Object>) res);
                } else if (res instanceof String) { //支付宝支付
                    getCreateOrderByAliSuccess((String) res);
                }
                break;
            case 201: //支付成功
                // Opens the order list on tab index 1 and closes this screen.
                ARouter.getInstance().build("/app/YJZPOrderListActivity")
                        .withInt("index", 1)
                        .navigation();
                finish();
                break;
            default:
                DkToastUtil.toToast(msg);
                break;
        }

    }

    /**
     * type selects the title and content strings; a type outside 1 to 3 leaves both empty but
     * still shows the dialog.
     */
    private void showUserTipsDialog(int type) {
        String title = "";
        String content = "";
        switch (type) {
            case 1:
                title = getString(R.string.user_detail_tips_title_1);
                content = getString(R.string.user_detail_tips_content_1);
                break;
            case 2:
                title = getString(R.string.user_detail_tips_title_2);
                content = getString(R.string.user_detail_tips_content_2);
                break;
            case 3:
                title = getString(R.string.user_detail_tips_title_3);
                content = getString(R.string.user_detail_tips_content_3);
                break;
            default:
                break;
        }
        FullUserBuildDialog dialog = new FullUserBuildDialog(this, which -> {

            // Only which == 1, the confirm button, acts: types 1 and 3 open a web page, and type 2
            // opens country selection.
            switch (which) {
                case 1: { // 确定
                    switch (type) {
                        case 1:
                        case 3:
                            String domainE = DKApplication.getDomainEZONE_URL();
                            // The page URL carries the user token, the EZONE domain as next_url
                            // and page_level=2 as query parameters.
                            String url = BaseUrlApi.getWELCOME_URL_AFTER_REGISTER() + "?user_token=" + DKApplication.getToken() + "&next_url=" + domainE + "&page_level=2";
                            ARouter.getInstance().build("/app/EZoneDetailActivity").withString("url", url).navigation();
                            break;

                        case 2:
                            startActivity(new Intent(OrderDetailActivity.this, SelectMyHomeCountryActivity.class));
                            break;

                        default:
                            break;
                    }
                    break;
                }
                default:
                    break;
            }
        });
        dialog.setDataView(title, content);
        dialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, including the return from the address picker or a payment app.
        orderDetailPresenter.getOrderDetail(orderId);
    }

    @Override
    public void showOrderDetail(OrderDetailBean orderDetailBean) {

        // The adapter gets the status before setNewData so that the new rows are bound with the
        // current status.
        shopCarAdapter.setOrderStatus(orderDetailBean.getStatus());

        this.orderDetailBean = orderDetailBean;
        // All action buttons start hidden; the status switch further down makes visible the ones
        // that apply.
        tvCancelOrder.setVisibility(View.GONE);
        tvPay.setVisibility(View.GONE);
        tvChangeAddress.setVisibility(View.GONE);
        tvCancelOrder.setVisibility(View.GONE);
        tvConfirmGoods.setVisibility(View.GONE);
        shopCarAdapter.setNewData(orderDetailBean.getInfo());
        tvSum.setText(String.format(getString(R.string.string_format_goods_sum_s), orderDetailBean.getProduct_count()));
        tvOrderAmount.setText(SpannableStringUtils.richPriceTxt(String.format(getString(R.string.string_format_price), orderDetailBean.getPrice())));
        tvTicketAmount.setText(SpannableStringUtils.richPriceTxt(String.format(getString(R.string.string_format_price), orderDetailBean.getDiscount_amount())));
        tvPayAmount.setText(SpannableStringUtils.richPriceTxt(String.format(getString(R.string.string_format_price), orderDetailBean.getPay_amount())));
        tvBottomOrderAmount.setText(SpannableStringUtils.richPriceTxt(String.format(getString(R.string.string_format_price), orderDetailBean.getPay_amount())));
        // Scrolls back to the top 100 ms later, after the list has taken its new content.
        nestedScrollView.postDelayed(() -> nestedScrollView.scrollTo(0, 0), 100);


        //不使用优惠券的时候隐藏优惠券对应的布局
        if (orderDetailBean.getPrice().equals(orderDetailBean.getPay_amount())) {
            mTicketDiscountLL.setVisibility(View.GONE);
            mPayLL.setVisibility(View.GONE);
        } else {
            mTicketDiscountLL.setVisibility(View.VISIBLE);
            mPayLL.setVisibility(View.VISIBLE);
        }


        // Maps the pay type to its label; a null or unknown type shows the generic label.
        if (TextUtils.equals("alipay", orderDetailBean.getPay_type())) {
            tvPayWay.setText("支付宝");
        } else if (TextUtils.equals("wechat", orderDetailBean.getPay_type())) {
            tvPayWay.setText("微信");
        } else {
            tvPayWay.setText("其他");
        }
        // A zero price overrides the label with "--"; parseDouble throws if the price is null or
        // not numeric.
        if (Double.parseDouble(orderDetailBean.getPrice()) == 0) {
            tvPayWay.setText("--");
        }
        tvDeliveryTime.setText(orderDetailBean.getDelivery_time());
        tvConfirmTime.setText(orderDetailBean.getCreate_time());
        tvOrderNum.setText(orderDetailBean.getSupplier_num());
        // While awaiting shipment, logistics_status picks the heading: 0 shows the status with the
        // logistics row hidden, 1 a partial-shipment text, 2 an awaiting-receipt text; any other
        // value leaves the heading unchanged.
        if ("待发货".equals(orderDetailBean.getStatus())) { //待发货
            Logger.e("发货状态：" + orderDetailBean.getLogistics_status());
            if (orderDetailBean.getLogistics_status() == 0) { //未发货
                tvOrderStatus.setText(orderDetailBean.getStatus());
                mLogisticsStatusLL.setVisibility(View.GONE);
            } else if (orderDetailBean.getLogistics_status() == 1) {   //部分发货
                tvOrderStatus.setText("部分已发货");
                mLogisticsStatusLL.setVisibility(View.VISIBLE);
            } else if (orderDetailBean.getLogistics_status() == 2) {   //完全发货
                tvOrderStatus.setText("待收货");
                mLogisticsStatusLL.setVisibility(View.VISIBLE);
            }
        } else if ("待收货".equals(orderDetailBean.getStatus())) { //待收货
            tvOrderStatus.setText(orderDetailBean.getStatus());
            mLogisticsStatusTV.setText("订单商品已发货，点击查看物流信息");
        } else if ("待付款".equals(orderDetailBean.getStatus())) { //待付款
            tvOrderStatus.setText(orderDetailBean.getStatus());
            mLogisticsStatusLL.setVisibility(View.GONE);
        } else if ("已取消".equals(orderDetailBean.getStatus())) { //已取消
            tvOrderStatus.setText(orderDetailBean.getStatus());
            mLogisticsStatusLL.setVisibility(View.GONE);
        } else {
            tvOrderStatus.setText(orderDetailBean.getStatus());
        }

        // Unpaid orders overwrite this description with the countdown in the switch below.
        tvOrderStatusDesc.setText(orderDetailBean.getStatus_desc());
        ivChangeAddress.setVisibility(View.GONE);
        if (TextUtils.isEmpty(orderDetailBean.getUser_remarks())) {
            mContentTV.setText("--");
        } else {
            mContentTV.setText(orderDetailBean.getUser_remarks());
        }
        // Sets the visible buttons and status icon per status; "待付款" and "未支付" share one branch,
        // and an unlisted status leaves every button hidden and the icon unchanged.
        switch (orderDetailBean.getStatus()) {
            case "待付款":
            case "未支付":
                tvOrderStatusDesc.setText(String.format("剩余%s自动关闭订单", TimeUtil.getDateString(orderDetailBean.getOrder_cancel_time() - System.currentTimeMillis() / 1000)));
                // Each load of an unpaid order posts one tick a minute ahead; the handler's reload
                // brings the order back here, which posts the next tick.
                dkHandler.sendEmptyMessageDelayed(0, 60000);
                tvCancelOrder.setVisibility(View.VISIBLE);
                ivOrderStatus.setImageResource(R.drawable.pic_order_status_unpay);
                tvPay.setVisibility(View.VISIBLE);
                ivChangeAddress.setVisibility(View.VISIBLE);
                break;
            case "待收货":
                tvConfirmGoods.setVisibility(View.VISIBLE);
                mLogisticsStatusLL.setVisibility(View.VISIBLE);
                ivOrderStatus.setImageResource(R.drawable.ic_wait_confirm_goods);

                break;
            case "待发货":
                tvChangeAddress.setVisibility(View.VISIBLE);
                ivOrderStatus.setImageResource(R.drawable.ic_order_wait_send);
                ivChangeAddress.setVisibility(View.VISIBLE);
                break;
            case "已取消":
                tvDeleteOrder.setVisibility(View.VISIBLE);
                ivOrderStatus.setImageResource(R.drawable.ic_order_cancel);
                break;
            case "已完成":
                linearOperate.setVisibility(View.GONE);
                mLogisticsStatusLL.setVisibility(View.VISIBLE);
                ivOrderStatus.setImageResource(R.drawable.ic_order_done);
                break;

        }
        // setAddress updates the views only for a non-null address, so a null area_info leaves the
        // previous address on screen.
        setAddress(orderDetailBean.getArea_info());
    }

    @Override
    public void cancelOrderSuccess() {
        DkToastUtil.toToast("订单已取消");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void deleleOrder() {
        DkToastUtil.toToast("订单已删除");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void changeOrderAddressSuccess() {
        // The server has accepted the new address, so the picked address is shown and the pending
        // copy is dropped.
        setAddress(tempAddress);
        tempAddress = null;
    }

    @Override
    public void confirmGoodsSuccess() {
        orderDetailPresenter.getOrderDetail(orderId);
    }

    private void setAddress(AddressBean addressBean) {
        // The field is overwritten even with null, which is the value a later WeChat payment would
        // then pass on.
        this.addressBean = addressBean;

        if (addressBean != null) {
            linearAddressInfo.setVisibility(View.VISIBLE);
            tvReceiverNamePhone.setText(addressBean.username + "\t" + addressBean.phone);
            tvReceiverAddress.setText(addressBean.province + addressBean.city + addressBean.county);
            tvDetailAddress.setText(addressBean.town + addressBean.detail);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with RESULT_OK are read, and in that case data is dereferenced
        // without a null check.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("AddressBean");
            if (addressBean != null) {
                tempAddress = addressBean;
                // The address is not shown yet; it waits in tempAddress for
                // changeOrderAddressSuccess.
                orderDetailPresenter.changeOrderAddress(orderId, addressBean.area_id);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending countdown tick so the handler never touches views or the presenter
        // after the presenter is detached.
        dkHandler.removeCallbacksAndMessages(null);
        orderDetailPresenter.detachView();
        super.onDestroy();
    }

    /**
     * 生成微信支付订单
     */
    public void getCreateOrderByWXSuccess(LinkedTreeMap<String, Object> result3) {
        // Builds the WeChat request from the server map's keys; each value is cast to String, so a
        // non-string value throws ClassCastException.
        PayReq req = new PayReq();
        req.appId = (String) result3.get("appid");
        req.prepayId = (String) result3.get("prepayid");
        req.partnerId = (String) result3.get("partnerid");
        req.nonceStr = (String) result3.get("noncestr");
        req.sign = (String) result3.get("sign");
        req.packageValue = (String) result3.get("package");
        // Gson parses the timestamp as a number such as 1234567890.0, and the "#" pattern formats
        // it with no decimals or exponent as "1234567890".
        req.timeStamp = new DecimalFormat("#").format(result3.get("timestamp"));
        // This activity and the current address are stored in static fields of WechatPayReq before
        // sending, so they stay reachable after the request leaves this method.
        WechatPayReq.payResultListener = this;
        WechatPayReq.paybean = addressBean;
        api.sendReq(req);
    }

    /**
     * 生成支付宝支付订单
     */
    public void getCreateOrderByAliSuccess(String orderInfo) {
        // This activity is passed as the listener, so the result comes back in onSuccess,
        // onFailure or onQuit.
        DKAliPay.pay(this, orderInfo, this);
    }

    @Override
    public void onSuccess(String info) {
        // After a successful payment the pending countdown tick is cleared and the order is
        // reloaded to show its new status.
        dkHandler.removeCallbacksAndMessages(null);
        orderDetailPresenter.getOrderDetail(orderId);
    }

    @Override
    public void onFailure(String info) {
        error(info);
    }

    @Override
    public void onQuit(String info) {

    }

    @Override
    public void onBackPressed() {
        // Matches the back arrow: it always returns RESULT_OK and closes the screen.
        setResult(RESULT_OK);
        finish();
    }
}
