/*
 * Shows one order's detail and lets the user act on it. ARouter fills orderId, orderGroup and
 * operate, and initComponents creates and attaches the presenter, which initData and onResume then
 * use, so it must run first. Each onResume requests the detail, and getMyOrderDetailSuccess fills
 * the views and ends with setDiffStatus, which shows or hides buttons by the status text. Buttons
 * either open other routed screens or call the presenter, whose confirm and cancel callbacks call
 * onResume to reload; pay results return through onPay and the PayResultListener methods. Cancel
 * reasons are cached in reasons and fetched on first need.
 */
package cn.tellazo.store.ui.myorder.myordetail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_BuyFinish;
import cn.tellazo.dklibrary.dkui.dialog.ListIitemChoiceDialog;
import cn.tellazo.dklibrary.dkui.dialog.RadioItemChoiceDialog;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.DkVerifyUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.DKBaseTextBean;
import cn.tellazo.dklibrary.pojo.store.remote.CanCelReason;
import cn.tellazo.dklibrary.pojo.store.remote.CustomOrderDetailResult;
import cn.tellazo.dklibrary.pojo.store.remote.Logist;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;
import cn.tellazo.pay.DKAliPay;
import cn.tellazo.pay.PayResultListener;
import cn.tellazo.pay.WechatPayReq;
import cn.tellazo.store.R;
import cn.tellazo.store.R2;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.internal.LinkedTreeMap;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.lang.annotation.Annotation;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Opened by path through ARouter. The Autowired fields below take the order_id, order_group and
 * order_operate extras.
 */
@Route(path = "/store/MyOrderDetailActivity")
public class MyOrderDetailActivity extends BaseActivity implements Contract.View, PayResultListener {

    // Cached @onSingleClick annotation of onMLlDeliveryClicked
    private static Annotation ajc$anno$0;
    // AspectJ static join point of onMLlDeliveryClicked
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join point once during class initialization, so ajc$tjp_0 is already set
     * when a delivery-row click passes it to Factory.makeJP.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MyOrderDetailActivity.java", MyOrderDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMLlDeliveryClicked",
                        "cn.tellazo.store.ui.myorder.myordetail.MyOrderDetailActivity", "android.view.View", "view", "",
                        "void"),
                589);
    }

    @BindView(R2.id.tv_status)
    TextView mTvStatus;
    @BindView(R2.id.tv_delivery_time)
    TextView mTvDeliveryTime;
    @BindView(R2.id.ll_delivery)
    LinearLayout llDelivery;

    @BindView(R2.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R2.id.tv_phone_num)
    TextView mTvPhoneNum;
    @BindView(R2.id.tv_address)
    TextView mTvAddress;
    @BindView(R2.id.iv_status)
    ImageView mIvStatus;
    @BindView(R2.id.tv_logo)
    TextView mTvLogo;
    @BindView(R2.id.iv_search_icon)
    ImageView mIvSearchIcon;

    @BindView(R2.id.tv_search_title)
    TextView mTvSearchTitle;
    @BindView(R2.id.tv_search_price)
    TextView mTvSearchPrice;
    @BindView(R2.id.bt_applyForAfterSale)
    Button mBtApplyForAfterSale;
    @BindView(R2.id.bt_comment)
    Button mBtComment;
    @BindView(R2.id.bt_see_comment)
    Button mBtSeeComment;
    @BindView(R2.id.bt_accept)
    Button mBtAccept;
    @BindView(R2.id.bt_applyForMoney)
    Button mBtApplyForMoney;

    @BindView(R2.id.et_message)
    EditText mEtMessage;
    @BindView(R2.id.tv_delivery)
    TextView mTvDelivery;
    @BindView(R2.id.tv_sale_standard)
    TextView mTvSaleStandard;
    @BindView(R2.id.tv_sale_count)
    TextView mTvSaleCount;
    @BindView(R2.id.tv_delivery_cost)
    TextView mTvDeliveryCost;
    @BindView(R2.id.tv_install_cost)
    TextView mTvInstallCost;
    @BindView(R2.id.tv_upstair_cost)
    TextView mTvUpstairCost;
    @BindView(R2.id.tv_other_cost)
    TextView mTvOtherCost;
    @BindView(R2.id.tv_all_money)
    TextView mTvAllMoney;
    @BindView(R2.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R2.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R2.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R2.id.tv_pay_time)
    TextView mTvPayTime;
    @BindView(R2.id.tv_pick_delivery_time)
    TextView mTvPickDeliveryTime;
    /**
     * Hidden by setDiffStatus for cancelled and unpaid orders; no status case shows it again.
     */
    @BindView(R2.id.ll_pay_time)
    LinearLayout llPayTIme;
    @BindView(R2.id.tv_deliveryTips)
    TextView mTvDeliveryTips;
    /**
     * Shown only for completed orders, and hidden for awaiting-shipment, cancelled and unpaid
     * orders.
     */
    @BindView(R2.id.ll_send_time)
    LinearLayout llSendTime;
    /**
     * Pay and cancel panel. It is shown when the screen opens for cancelling and for unpaid
     * orders, and every other status case in setDiffStatus hides it.
     */
    @BindView(R2.id.ll_wait_pay)
    LinearLayout llWaitPay;
    @BindView(R2.id.tv_shop_name)
    TextView mTvShopName;
    /**
     * Only the value cancle_order changes behaviour: initData then starts the cancel flow at once.
     */
    @Autowired(name = "order_operate")
    String operate;

    /**
     * Created and registered in initData, then used by onPay for WeChat requests, so initData must
     * run before any payment.
     */
    private IWXAPI api;
    //订单对象
    CustomOrderDetailResult.OrderDetailBean ordersBean;
    /**
     * Replaced on each load and handed to WechatPayReq.paybean when paying by WeChat.
     */
    private AddressBean order_address;
    /**
     * Holds 0 when the order_id extra is missing.
     */
    @Autowired(name = "order_id")
    int orderId;

    @Autowired(name = "order_group")
    String orderGroup;

    private Contract.Presenter mPresenter;
    /**
     * Cached cancel reasons. Until onConfigCancelReason fills them, showCancleDialog asks the
     * presenter for reasons instead of showing a dialog.
     */
    private List<String> reasons = new ArrayList<>();
    @BindView(R2.id.rl_order_operation)
    RelativeLayout mRlOrderOperation;
    /**
     * Taken from each detail load. The delivery row click navigates only when this is non-zero.
     */
    private Integer logistics_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_detail;
    }

    @Override
    public void addTitleType() {
        addTextTitle("订单详情");
    }

    /**
     * When entered with operate cancle_order, the screen requests unpaid cancel reasons, whose
     * callback opens the reason dialog. It also shows the pay and cancel panel before any detail
     * has loaded.
     */
    @Override
    public void initData() {
        mTvLogo.setText("示例商城");
        if (operate != null && operate.equals("cancle_order")) {
            //说明是取消订单操作过来的
            mPresenter.configCancelReason("unpaid");
            llWaitPay.setVisibility(View.VISIBLE);
        }

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

    }

    /**
     * Either shows the reason dialog, sending the chosen text with the order to cancelUnpaidOrder,
     * or requests the reasons. Once they arrive, onConfigCancelReason calls back here, so the user
     * sees the dialog after one extra round trip.
     */
    private void showCancleDialog() {
        if (DkVerifyUtil.isNotNull(reasons)) {
            new RadioItemChoiceDialog(this, reasons, s -> {
                mPresenter.cancelUnpaidOrder(orderId, orderGroup, s);
            }).showDialog();
        } else {
            mPresenter.configCancelReason("unpaid");
        }
    }

    /**
     * Writes the status text, shows the after-sale button by default, then adjusts buttons, panels
     * and icon for each known status. Views a case does not set keep their layout state or the
     * state from an earlier load. An unknown status changes only the text and the after-sale
     * button.
     */
    private void setDiffStatus(String status) {
        //默认
        mTvStatus.setText(status);
        mBtApplyForAfterSale.setVisibility(View.VISIBLE);
        switch (status) {
            // Awaiting shipment: refund button shown, after-sale hidden, parcel icon.
            case "待发货":
                mTvStatus.setText(status);
                mBtApplyForMoney.setVisibility(View.VISIBLE);
                llWaitPay.setVisibility(View.GONE);
                llSendTime.setVisibility(View.GONE);
                //设置订单状态相关属性
                mIvStatus.setImageResource(R.mipmap.ic_parcel);
                mBtApplyForAfterSale.setVisibility(View.GONE);
                break;
            // Awaiting receipt: the accept button appears, and its click calls confirmOrder.
            case "待收货":
                mBtAccept.setVisibility(View.VISIBLE);
                llWaitPay.setVisibility(View.GONE);
                mBtApplyForMoney.setVisibility(View.GONE);

                //设置订单状态相关属性
                mIvStatus.setImageResource(R.mipmap.ic_car);
                break;
            // Completed: the see-comment button is shown, and the operation row appears only for
            // the custom-order group.
            case "已完成":
                mBtApplyForMoney.setVisibility(View.GONE);
                mBtComment.setVisibility(View.GONE);
                llWaitPay.setVisibility(View.GONE);
                mIvStatus.setImageResource(R.mipmap.ic_open_parcel);
                llSendTime.setVisibility(View.VISIBLE);
                mBtApplyForAfterSale.setVisibility(View.VISIBLE);
                if ("定制订单".equals(orderGroup)) {
                    mRlOrderOperation.setVisibility(View.VISIBLE);
                }
                mBtSeeComment.setVisibility(View.VISIBLE);

                break;
            case "已评价":
                mBtComment.setVisibility(View.GONE);
                llWaitPay.setVisibility(View.GONE);
                mBtApplyForAfterSale.setVisibility(View.VISIBLE);
                mBtApplyForMoney.setVisibility(View.GONE);

                mIvStatus.setImageResource(R.mipmap.ic_open_parcel);
                break;
            case "已退款":
                mBtApplyForAfterSale.setVisibility(View.GONE);
                llWaitPay.setVisibility(View.GONE);
                mBtApplyForMoney.setVisibility(View.GONE);
                mIvStatus.setImageResource(R.mipmap.ic_parcel);

                break;

            // Awaiting review: the comment button is relabelled and shown in place of accept.
            case "待评价":
                mBtAccept.setVisibility(View.GONE);
                mBtComment.setVisibility(View.VISIBLE);
                llWaitPay.setVisibility(View.GONE);
                mBtComment.setText("评价");
                mBtApplyForAfterSale.setVisibility(View.VISIBLE);
                mBtApplyForMoney.setVisibility(View.GONE);
                mIvStatus.setImageResource(R.mipmap.ic_open_parcel);

                break;
            case "退款中":
                mBtApplyForAfterSale.setVisibility(View.GONE);
                mBtApplyForMoney.setVisibility(View.GONE);
                llWaitPay.setVisibility(View.GONE);
                mIvStatus.setImageResource(R.mipmap.ic_parcel);
                break;

            case "已取消":
                mBtApplyForMoney.setVisibility(View.GONE);
                mBtApplyForAfterSale.setVisibility(View.GONE);
                mIvStatus.setImageResource(R.mipmap.ic_open_parcel);
                llWaitPay.setVisibility(View.GONE);

                llPayTIme.setVisibility(View.GONE);
                llSendTime.setVisibility(View.GONE);
                break;

            // Unpaid: pay and cancel panel shown; pay time, send time and after-sale hidden.
            case "未支付":
                mBtApplyForMoney.setVisibility(View.GONE);
                mIvStatus.setImageResource(R.mipmap.ic_open_parcel);
                // 待付款状态 支付 取消
                llWaitPay.setVisibility(View.VISIBLE);

                llPayTIme.setVisibility(View.GONE);
                llSendTime.setVisibility(View.GONE);

                mBtApplyForAfterSale.setVisibility(View.GONE);
                break;

        }

    }

    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);

    }


    /**
     * Dispatches on the view id; Butter Knife binds with R2 ids while the comparisons use R ids.
     * After-sale and refund open their screens with the order id and group, accept and pay go to
     * the presenter, and the evaluate screens are chosen by group.
     */
    @OnClick({R2.id.bt_applyForAfterSale,
            R2.id.bt_comment,
            R2.id.bt_accept,
            R2.id.bt_applyForMoney,
            R2.id.ll_call,
            R2.id.bt_pay,
            R2.id.rl_good,
            R2.id.bt_cancle_order,
            R2.id.bt_see_comment,
            R2.id.rl_order_operation})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.bt_applyForAfterSale) {
            ARouter.getInstance().build("/store/AfterSaleActivity")
                    .withInt("order_id", orderId)
                    .withString("order_group", orderGroup)
                    .navigation();
        } else if (i == R.id.bt_comment) {
            // Mall orders open EvaluateActivity and every other group opens YDEvaluateActivity.
            // Both receive ordersBean, which is null before the first load.
            if ("商城订单".equals(orderGroup)) {


                ARouter.getInstance().build("/store/EvaluateActivity")
                        .withObject("order", ordersBean).navigation();


            } else {
                ARouter.getInstance().build("/store/YDEvaluateActivity")
                        .withObject("order", ordersBean).navigation();
            }

        } else if (i == R.id.ll_call) {
            // Requests CALL_PHONE at runtime. On grant it dials directly with ACTION_CALL; on
            // denial it shows a toast.
            new RxPermissions(this)
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            // ACTION_CALL throws a SecurityException without the permission, so
                            // the grant is checked again before starting the call.
                            if (ActivityCompat.checkSelfPermission(MyOrderDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "123456"));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            //请求失败
                            DkToastUtil.toToast("电话权限获取失败");
                        }
                    });
        } else if (i == R.id.bt_accept) {
            mPresenter.confirmOrder(orderId, orderGroup);
        } else if (i == R.id.bt_applyForMoney) {
            ARouter.getInstance().build("/store/ApplyForMoneyActivity")
                    .withInt("order_id", orderId)
                    .withString("order_group", orderGroup)
                    .navigation();
        } else if (i == R.id.bt_pay) {
            mPresenter.pay(orderId, orderGroup);
        } else if (i == R.id.rl_good) {
            // 点击商品暂无操作
        } else if (i == R.id.bt_cancle_order) {

            showCancleDialog();

        } else if (i == R.id.rl_order_operation) {
            showOperateDialog();

        } else if (i == R.id.bt_see_comment) {

            // See-comment passes only the order id, whereas the comment button passes the whole
            // order object.
            if ("商城订单".equals(orderGroup)) {
                ARouter.getInstance().build("/store/EvaluateDetailActivity")
                        .withInt("order_id", orderId)
                        .navigation();
            } else {
                ARouter.getInstance().build("/store/YDEvaluateActivity")
                        .withInt("order_id", orderId).navigation();
            }

        }
    }

    /**
     * 订单操作
     */
    private void showOperateDialog() {
        List<DKBaseTextBean> dkBaseTextBeans = new ArrayList<>();
        dkBaseTextBeans.add(new DKBaseTextBean("申请成为平台推荐案例"));
        dkBaseTextBeans.add(new DKBaseTextBean("产品升级（结构调整，功能添加，打散重组）"));
        dkBaseTextBeans.add(new DKBaseTextBean("构件回收"));

        ListIitemChoiceDialog iitemChoiceDialog = new ListIitemChoiceDialog(this, position -> {

        });
        iitemChoiceDialog.initViews(dkBaseTextBeans);

        iitemChoiceDialog.showDialog();
    }

    /**
     * Reloads on every resume, so returning from the after-sale, refund, evaluate or payment
     * screens shows the current status. confirmOrderSuccess and onCancelUnpaidOrder call it
     * directly for the same reload.
     */
    @Override
    protected void onResume() {
        mPresenter.getMyOrderDetail(orderId, orderGroup);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before initComponents created the
        // presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void getMyOrderDetailSuccess(CustomOrderDetailResult orderDetailResult) {

        // Kept in a field so the comment button can pass it on.
        ordersBean = orderDetailResult.getOrder_detail();
        final CustomOrderDetailResult.OrderLogisticsBean order_logistics = orderDetailResult.getOrder_logistics();

        // Saved for the delivery row click.
        logistics_id = ordersBean.getLogistics_id();

        // The delivery row is shown only when a logistics entry with content exists; its create
        // time is formatted by TimeUtil.
        if (order_logistics != null && order_logistics.getContent() != null) {
            llDelivery.setVisibility(View.VISIBLE);
            mTvDelivery.setText(order_logistics.getContent());
            mTvDeliveryTime.setText(TimeUtil.getDateYMDHMS(order_logistics.getCreate_time()));
        } else {
            llDelivery.setVisibility(View.GONE);
        }

        order_address = orderDetailResult.getOrder_address();

        if (order_address != null) {

            // The address is province, city, county, town and detail joined without separators,
            // then placed in the receive_address string.
            mTvReceiver.setText(getResources().getString(R.string.receiver, order_address.username));
            mTvPhoneNum.setText(order_address.phone);
            mTvAddress.setText(order_address.province + order_address.city + order_address.county + order_address.town + order_address.detail);

            mTvAddress.setText(getResources().getString(R.string.receive_address, order_address.province + order_address.city + order_address.county + order_address.town + order_address.detail));
        }

        final CustomOrderDetailResult.OrderDetailBean order_detail = orderDetailResult.getOrder_detail();
        if (order_detail != null) {
            // Disabled so the buyer's remark is shown read-only.
            mEtMessage.setEnabled(false);
            mEtMessage.setText(StringUtil.safeString(order_detail.getUser_remarks()));

            PicUtil.setNormalPhoto(mIvSearchIcon, order_detail.getImg_src());
            mTvSearchTitle.setText(order_detail.getProduct_name());
            mTvSearchPrice.setText(getResources().getString(R.string.price_format, order_detail.getProduct_price()));

            // A valid standard name takes priority. Otherwise dimensions are shown in metres by
            // dividing each scheme size by 1000f; for example, a width of 1200 gives 1200 / 1000f
            // = 1.2, shown as 长1.2米.
            if (StringUtil.isValid(order_detail.getStandard_name()))
                //规格参数不为空的时候
                mTvSaleStandard.setText("规格参数：" + order_detail.getStandard_name());
            else
                mTvSaleStandard.setText("尺寸：长" + order_detail.getScheme_width() / 1000f + "米，宽" + order_detail.getScheme_deep() / 1000f + "米，高" + order_detail.getScheme_height() / 1000f + "米");
            mTvSaleCount.setText("数量：x" + order_detail.getCount());
            mTvDeliveryCost.setText(getResources().getString(R.string.price_format, order_detail.getFreight_charge()));
            mTvInstallCost.setText(getResources().getString(R.string.price_format, order_detail.getProcessing_charge()));
            mTvUpstairCost.setText(getResources().getString(R.string.price_format, order_detail.getHome_charge()));
            mTvOtherCost.setText(getResources().getString(R.string.price_format, order_detail.getService_charge()));
            // The total text comes from computingRealPayment and goes through Html.fromHtml, so
            // any markup in real_payment is rendered.
            mTvAllMoney.setText(Html.fromHtml(computingRealPayment(order_detail)));
            mTvPayType.setText(order_detail.getPay_type());

            mTvOrderNum.setText(order_detail.getOrder_num());
            mTvOrderTime.setText(TimeUtil.getDateYMDHMS(order_detail.getCreate_time()));
            mTvPayTime.setText(TimeUtil.getDateYMDHMS(order_detail.getPay_time()));
            mTvPickDeliveryTime.setText(TimeUtil.getDateYMDHMS(order_detail.getDelivery_time()));

            // Status handling runs last, after every field is filled.
            setDiffStatus(orderDetailResult.getOrder_detail().getStatus());
        }

    }


    @Override
    public void getLogistSuccess(Logist data) {
    }

    /**
     * 根据后台传递过来的真实支付价格来计算
     *
     * @param order_detail
     */

    private String computingRealPayment(CustomOrderDetailResult.OrderDetailBean order_detail) {

        // Count and getPrice() are the two format arguments of real_payment. The freight, install,
        // upstairs and other charges shown above are not added here.
        return getResources().getString(R.string.real_payment, order_detail.getCount(), order_detail.getPrice());

    }

    @Override
    public void confirmOrderSuccess() {
        // Reloads so the new status and buttons appear.
        onResume();
    }

    @Override
    public void onPay(String payType, Object data) {
        // payType chooses the channel; a type matching neither constant does nothing.
        if (payType.equals(DKAliPay.PAY_WECHAT)) {
            PayReq request = new PayReq();

            // Gson yields untyped JSON objects as LinkedTreeMap, so each field is read by its key
            // and cast to String. Untyped numbers arrive as Double, so timestamp is printed
            // through DecimalFormat("#"); for example, 1.5E9 becomes 1500000000 rather than the
            // Double text.
            LinkedTreeMap wechatData = (LinkedTreeMap) data;
            //由接口返回
            request.appId = (String) wechatData.get("appid");
            // 预支付交易会话ID
            request.prepayId = (String) wechatData.get("prepayid");
            // 商家ID
            request.partnerId = (String) wechatData.get("partnerid");
            // 随机串，防重发
            request.nonceStr = (String) wechatData.get("noncestr");
            // 此参数由接口返回
            request.sign = (String) wechatData.get("sign");
            // 扩展字段
            request.packageValue = (String) wechatData.get("package");
            // 获取时间戳，并格式化为整数字符串
            request.timeStamp = new DecimalFormat("#").format(wechatData.get("timestamp"));
            //初始化listener
            WechatPayReq.payResultListener = this;
            // listener and paybean are static fields on WechatPayReq, set just before sendReq, so
            // a later payment overwrites them.
            WechatPayReq.paybean = order_address;

            api.sendReq(request);
        } else if (payType.equals(DKAliPay.PAY_ALI)) {
            // For Alipay the data is a String order, handed to DKAliPay.pay with this activity as
            // the result listener.
            DKAliPay.pay(this, (String) data, this);

        }
    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onQuit(String msg) {

    }

    @Override
    public void onSuccess(String msg) {

        // Posts E_BuyFinish on AppBus before finishing, so subscribers to that event are notified.
        AppBus.getInstance().post(new E_BuyFinish());
        finish();
    }

    @Override
    public void onCancelUnpaidOrder() {

        // Reloads to show the order after cancelling.
        onResume();
    }

    @Override
    public void onConfigCancelReason(CanCelReason canCelReason) {

        // A null object or an empty list is ignored, as showCancleDialog would only fetch again.
        if (DkVerifyUtil.isNotNull(canCelReason) && DkVerifyUtil.isNotNull(canCelReason.getCancel_reason())) {
            //当前对象不为空
            reasons = canCelReason.getCancel_reason();
            // reasons is filled now, so this call shows the dialog instead of fetching again.
            showCancleDialog();
        }

    }

    // Original body of onMLlDeliveryClicked, run by the single-click aspect
    static final void onMLlDeliveryClicked_aroundBody0(MyOrderDetailActivity activity, View view, JoinPoint joinPoint) {
        // Navigation happens only for a non-zero id, passed as a string extra. The method is
        // static, so it reads the field through activity.
        if (activity.logistics_id != 0) {
            ARouter.getInstance().build("/social/DistributionDetailActivity")
                    .withString("logistics_id", String.valueOf(activity.logistics_id))
                    .navigation();
        }
    }

    @onSingleClick
    @OnClick(R2.id.ll_delivery)
    public void onMLlDeliveryClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new MyOrderDetailActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            // The annotation is looked up by reflection on the first click and cached in a static
            // field afterwards.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = MyOrderDetailActivity.class.getDeclaredMethod("onMLlDeliveryClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable, including checked ones from getDeclaredMethod, leaves unchanged
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the given throwable is thrown as is. Callers write throw
        // rethrow(...) only to satisfy flow analysis, since this never returns.
        throw (T) thrown;
    }
}
