/*
 * Order confirmation screen: it loads either shopping-cart items or a single goods item through
 * ConfirmOrderPresenter and shows the address, goods, coupon, delivery date and totals. The user
 * can pick an address, a coupon, a delivery date and a payment method, then submit. The presenter
 * answers through the ConfirmOrderView callbacks showGoodsFromShopCar and showPay. showPay starts
 * WeChat or Alipay payment depending on the shape of the result, and the PayResultListener
 * callbacks then move to the order list. initComponents creates the presenter that initData uses,
 * so it has to run first.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import cn.tellazo.dklibrary.dkui.DKDatePickerDialog;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.SpannableStringUtils;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.pojo.GouponInfo;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;
import cn.tellazo.dklibrary.pojo.yjzporder.ShopCarInfoBean;
import cn.tellazo.dklibrary.widget.FullUserBuildDialog;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.adapter.ShopCarAdapter;
import cn.tellazo.furniture.presenter.create_order.ConfirmOrderPresenter;
import cn.tellazo.furniture.presenter.create_order.ConfirmOrderView;
import cn.tellazo.furniture.ui.myhome.SelectMyHomeCountryActivity;
import cn.tellazo.pay.DKAliPay;
import cn.tellazo.pay.PayResultListener;
import cn.tellazo.pay.WechatPayReq;
import cn.tellazo.user.widget.OperateSelectTicketDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.internal.LinkedTreeMap;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

@Route(path = "/app/YJZPConfirmOrderActivity")
public class ConfirmOrderActivity extends BaseActivity implements ConfirmOrderView, PayResultListener {

    /**
     * Request code for the address list screen; onActivityResult only reads an address when this
     * code comes back.
     */
    public static final int REQUEST_CODE = 17;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.iv_onback)
    ImageView ivOnback;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_receiver_name_phone)
    TextView tvReceiverNamePhone;
    @BindView(R.id.iv_change_address)
    ImageView ivChangeAddress;
    @BindView(R.id.tv_receiver_address)
    TextView tvReceiverAddress;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.linear_address_info)
    LinearLayout linearAddressInfo;
    @BindView(R.id.linear_add_address)
    LinearLayout linearAddAddress;
    @BindView(R.id.rela_header)
    RelativeLayout relaHeader;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.ticket_tips_tv)
    TextView mTicketTipsTV;
    @BindView(R.id.ticket_money_tv)
    TextView mTicketMoneyTV;
    @BindView(R.id.ticket_ll)
    LinearLayout mTicketLL;
    @BindView(R.id.tv_delivery_)
    TextView tvDelivery;
    @BindView(R.id.right_ticket_iv)
    ImageView mRightTicketTV;
    @BindView(R.id.never_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rela_ali_pay)
    RelativeLayout relaAliPay;
    @BindView(R.id.iv_alipay_choose_tag)
    ImageView ivAlipayChooseTag;
    @BindView(R.id.rela_wechat_pay)
    RelativeLayout relaWechatPay;
    @BindView(R.id.iv_wechat_choose_tag)
    ImageView ivWechatChooseTag;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_other_fee_desc)
    TextView tvOtherFeeDesc;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;
    @BindView(R.id.tv_bottom_order_amount)
    TextView tvBottomOrderAmount;
    @BindView(R.id.tv_sum)
    TextView tvSum;

    private ConfirmOrderPresenter confirmOrderPresenter;

    private AddressBean addressBean;

    /**
     * Filled by the autowired injector; 0 means the order comes from the shopping cart, and any
     * other value means a single goods item identified by goodsId.
     */
    @Autowired(name = "from")
    int from;

    @Autowired(name = "goods_id")
    String goodsId;

    /**
     * Comma-separated cart ids, split into carIdList by initData.
     */
    @Autowired(name = "shop_car_ids")
    String shopCarIds;

    private ShopCarAdapter shopCarAdapter;

    /**
     * 0 selects Alipay and 1 selects WeChat; submission maps 0 to "alipay" and anything else to
     * "wechat", so the default 0 matches the Alipay tick.
     */
    private int payWay = 0;
    private IWXAPI api;

    /**
     * Latest cart data from the presenter; the coupon dialog and order submission both need it,
     * and the coupon row does nothing while it is null.
     */
    private ShopCarInfoBean shopCar;
    private String[] carIdList;
    /**
     * Coupon id sent with every cart request; "-1" is sent when the user deselects a coupon.
     */
    private String user_coupon_id;

    private int year;
    /**
     * Calendar-style month, 0 to 11, as the date picker also uses.
     */
    private int monthOfYear;
    private int dayOfMonth;
    private String time;
    private String timeStamp;

    /**
     * Cleared when the user deselects a coupon in the dialog, so showGoodsFromShopCar then leaves
     * the coupon row in its "please choose" state instead of showing a discount.
     */
    private boolean isMake = true;
    private int miniYear;
    /**
     * Earliest allowed delivery date; unlike monthOfYear, this month is 1-based (1 to 12) because
     * it is used directly in date strings.
     */
    private int miniMonthOfYear;
    private int miniDayOfMonth;


    @Override
    public void addTitleType() {
        rightTitle.setText(R.string.edit_order);
        ivRightIcon.setImageResource(R.drawable.ic_write_order);
        CustomTitleUtils.compat(this, getResources().getColor(R.color.mainColor));
    }

    @Override
    public void initData() {
        // The address field holds no value yet on first run, so this shows the add-address row
        // until the server or the address picker supplies one.
        setAddress(addressBean);
        if (from == 0) {//来自购物车的下单
            // For example, "3,7" becomes the ids "3" and "7"; the same array is reused for coupon
            // refreshes and submission.
            carIdList = shopCarIds.split(",");
            confirmOrderPresenter.getShopCarInfo(Arrays.asList(carIdList), user_coupon_id);
        } else {
            confirmOrderPresenter.getGoodsInfo(goodsId);
        }
        Date newDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(newDate);
        // Earliest delivery defaults to four days from now; Calendar rolls the month and year
        // over, so day 29 of a 30-day month becomes day 3 of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, 4);
        this.year = calendar.get(Calendar.YEAR);
        this.monthOfYear = calendar.get(Calendar.MONTH);
        this.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        miniYear = year;
        // Stored 1-based here, while the picker fields stay 0-based, so the date strings below add
        // 1 to monthOfYear.
        miniMonthOfYear = monthOfYear + 1;
        miniDayOfMonth = dayOfMonth;
        time = year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日";
        timeStamp = TimeUtil.date2TimeStamp(time, "yyyy年MM月dd日");
        tvDelivery.setText(time);
    }

    @Override
    public void initComponents() {
        // The registered WeChat API handle is what getCreateOrderByWXSuccess later uses to send
        // the payment request.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        confirmOrderPresenter = new ConfirmOrderPresenter();
        confirmOrderPresenter.attachView(this);

        shopCarAdapter = new ShopCarAdapter();
        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        rvGoodsList.setAdapter(shopCarAdapter);
        // Lets the list scroll together with the surrounding NestedScrollView instead of scrolling
        // on its own.
        rvGoodsList.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.iv_change_address, R.id.iv_onback, R.id.rela_delivery_time, R.id.rela_ali_pay, R.id.tv_submit_order, R.id.rela_wechat_pay, R.id.ticket_ll, R.id.linear_add_address})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ticket_ll:
                // Coupons come from the cart data, so the dialog cannot open before
                // showGoodsFromShopCar has run.
                if (shopCar == null) return;
                OperateSelectTicketDialog dialog = new OperateSelectTicketDialog(this);
                // The callback's position carries the chosen coupon id and state tells whether a
                // coupon is selected; either way the cart is fetched again so the server
                // recomputes the totals.
                dialog.setItem(shopCar.getCoupon_list(), (position, state) -> {
                    this.isMake = state;
                    if (!state) {
                        mTicketMoneyTV.setVisibility(View.GONE);
                        mTicketTipsTV.setVisibility(View.VISIBLE);
                        mTicketTipsTV.setText("请选择");
                        this.user_coupon_id = "-1";
                    } else {
                        mTicketMoneyTV.setVisibility(View.VISIBLE);
                        // An empty id falls back to "-1", the same value used for deselection.
                        this.user_coupon_id = TextUtils.isEmpty(position) ? "-1" : position;
                    }
                    confirmOrderPresenter.getShopCarInfo(Arrays.asList(carIdList), user_coupon_id);
                });
                dialog.show();
                break;
            case R.id.linear_add_address:
            case R.id.iv_change_address:
                // Opens the address list in picking mode; the chosen address returns through
                // onActivityResult.
                ARouter.getInstance().build("/address/AddressListActivity").withBoolean("fromConfirmOrder", true)
                        .navigation(this, REQUEST_CODE);
                break;
            case R.id.iv_onback:
                this.finish();
                break;
            case R.id.rela_delivery_time:
                // The picker opens on the current selection; its lambda parameters hide the fields
                // of the same names, hence the explicit this. assignments.
                new DKDatePickerDialog(this, (view1, year, monthOfYear, dayOfMonth) -> {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    // The picker month is 0-based, so 1 is added to compare it with limitTime,
                    // whose month is already 1-based.
                    String timeExpection = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    String limitTime = miniYear + "-" + miniMonthOfYear + "-" + miniDayOfMonth;
                    try {
                        // Both strings are parsed to milliseconds, and a date equal to the
                        // earliest date is accepted.
                        if (simpleDateFormat.parse(timeExpection).getTime() >= (simpleDateFormat.parse(limitTime)).getTime()) {
                            this.year = year;
                            this.monthOfYear = monthOfYear;
                            this.dayOfMonth = dayOfMonth;
                            time = year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日";
                            timeStamp = TimeUtil.date2TimeStamp(time, "yyyy年MM月dd日");
                            tvDelivery.setText(time);
                        } else {
                            String formatTime = miniYear + "年" + miniMonthOfYear + "月" + miniDayOfMonth + "日";
                            DkToastUtil.toToast("配送时间不能早于" + formatTime);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }, year, monthOfYear, dayOfMonth).show();
                break;
            case R.id.rela_ali_pay:
                payWay = 0;
                ivAlipayChooseTag.setVisibility(View.VISIBLE);
                ivWechatChooseTag.setVisibility(View.GONE);
                break;
            case R.id.rela_wechat_pay:
                payWay = 1;
                ivAlipayChooseTag.setVisibility(View.GONE);
                ivWechatChooseTag.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_submit_order:
                if (addressBean == null) {
                    DkToastUtil.toToast("请先选择收货地址");
                    return;
                }
                if (from == 0) {
                    // showPay hides this progress dialog when the presenter replies.
                    showProgressDialog();
                    confirmOrderPresenter.confirmOrderFromCar(shopCar, Arrays.asList(carIdList),
                            addressBean.area_id, payWay == 0 ? "alipay" : "wechat", user_coupon_id);
                }
                break;
        }
    }

    private void setAddress(AddressBean addressBean) {
        this.addressBean = addressBean;
        if (this.addressBean != null) {
            linearAddressInfo.setVisibility(View.VISIBLE);
            linearAddAddress.setVisibility(View.GONE);
            // Name and phone are separated by a tab.
            tvReceiverNamePhone.setText(addressBean.username + "\t" + addressBean.phone);
            tvReceiverAddress.setText(addressBean.province + addressBean.city + addressBean.county);
            tvDetailAddress.setText(addressBean.town + addressBean.detail);
        } else {
            linearAddressInfo.setVisibility(View.GONE);
            linearAddAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPay(BaseResponseBody pojo, int code, String message) {

        // The progress dialog is hidden first, whatever the result code.
        this.hideProgressDialog();
        switch (code) {
            case 1:
            case 2:
            case 3:
                // Codes 1 to 3 mean the user profile is incomplete; showUserTipsDialog picks the
                // text and the follow-up screen for each code.
                showUserTipsDialog(code);
                break;
            case 200:
                // The response data is a Gson map; a nested map under "result" holds WeChat
                // payment parameters, and a plain string holds an Alipay order string.
                LinkedTreeMap<String, Object> resultInfo = (LinkedTreeMap<String, Object>) pojo.data;

                if (resultInfo.get("result") instanceof LinkedTreeMap) {
                    getCreateOrderByWXSuccess((LinkedTreeMap<String, Object>) resultInfo.get("result"));
                } else if (resultInfo.get("result") instanceof String) {
                    getCreateOrderByAliSuccess((String) resultInfo.get("result"));
                }
                break;
            case 201:
                // Code 201 needs no payment step, so the screen goes straight to the order list at
                // index 1 and closes.
                ARouter.getInstance().build("/app/YJZPOrderListActivity")
                        .withInt("index", 1)
                        .navigation();
                finish();
                break;
            case 300:
                DkToastUtil.toToast(message);
                break;
            case 301:
                // Code 301 shows a dialog saying only one zero-price item is allowed per order.
                FullUserBuildDialog dialog = new FullUserBuildDialog(this, null);
                dialog.setDataView("不要贪心哦~", "一个订单仅限提交1件0元商品,<Br/>请选择你最心仪的一件商品，<br/>删除其它选项，再提交订单");
                dialog.show();
                break;
            default:
                DkToastUtil.toToast(message);
                break;
        }

    }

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
        // Only position 1 acts: codes 1 and 3 open the web profile page, and code 2 opens the
        // home-country picker; any other position just closes the dialog.
        FullUserBuildDialog dialog = new FullUserBuildDialog(this, position -> {
            if (position == 1) {//去完善
                switch (type) {
                    case 1:
                    case 3:
                        String oriUrl = DKApplication.getDomainEZONE_URL();
                        String welcomeEzoneUrl = BaseUrlApi.getWELCOME_URL_AFTER_REGISTER();
                        // The link carries the user token, the return address and page_level=2 as
                        // query parameters.
                        String url = welcomeEzoneUrl + "?user_token=" + DKApplication.getToken()
                                + "&next_url=" + oriUrl + "&page_level=2";

                        //跳到ezone的用户详细信息界面
                        ARouter.getInstance().build("/app/EZoneDetailActivity")
                                .withString("url", url)
                                .navigation();
                        break;
                    case 2:
                        Intent intent = new Intent(ConfirmOrderActivity.this, SelectMyHomeCountryActivity.class);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.setDataView(title, content);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the address list is expected to return the chosen address as a
                // Serializable extra named "AddressBean".
                AddressBean address = (AddressBean) data.getSerializableExtra("AddressBean");
                setAddress(address);
            }
        }
    }

    public void getCreateOrderByWXSuccess(LinkedTreeMap<String, Object> map) {

        PayReq req = new PayReq();
        req.appId = (String) map.get("appid");
        req.prepayId = (String) map.get("prepayid");
        req.partnerId = (String) map.get("partnerid");
        req.nonceStr = (String) map.get("noncestr");
        req.sign = (String) map.get("sign");
        req.packageValue = (String) map.get("package");
        // Gson reads JSON numbers as Double, so the "#" pattern prints them without decimals or
        // exponent, for example 1.5E9 becomes "1500000000".
        req.timeStamp = new DecimalFormat("#").format(map.get("timestamp"));
        // These are static fields on WechatPayReq, so the WeChat result handling, which runs
        // outside this call, can reach this activity's PayResultListener callbacks.
        WechatPayReq.payResultListener = this;
        WechatPayReq.paybean = addressBean;
        api.sendReq(req);
    }

    public void getCreateOrderByAliSuccess(String payInfo) {
        // This activity is passed both as the context and as the result listener, so the outcome
        // arrives in onSuccess, onFailure or onQuit.
        DKAliPay.pay(this, payInfo, this);
    }

    @Override
    public void showGoodsFromShopCar(ShopCarInfoBean shopCar) {
        if (shopCar == null) return;
        this.shopCar = shopCar;
        // Picks the server's default coupon before the coupon row is drawn below.
        getDefaultCheckTicket();
        if (shopCar.getArea_info() != null) {
            // A server-supplied address replaces whatever is shown; a null one leaves the current
            // address in place.
            setAddress(shopCar.getArea_info());
        }
        if (shopCar.getPre_info() != null) {
            shopCarAdapter.setNewData(shopCar.getPre_info());
        }
        // The server time is in seconds; multiplying by 1000L gives milliseconds in long
        // arithmetic for Date.
        Date newDate = new Date(shopCar.getStart_install_time() * 1000L);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(newDate);
        this.year = calendar.get(Calendar.YEAR);
        this.monthOfYear = calendar.get(Calendar.MONTH);
        this.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // The server's earliest install date becomes the lower bound checked by the date picker,
        // replacing the four-day default from initData.
        miniYear = year;
        miniMonthOfYear = monthOfYear + 1;
        miniDayOfMonth = dayOfMonth;
        time = year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日";
        timeStamp = TimeUtil.date2TimeStamp(time, "yyyy年MM月dd日");
        tvDelivery.setText(time);

        tvOrderAmount.setText(SpannableStringUtils.richPriceTxt("¥ " + shopCar.getTotal_price()));
        tvBottomOrderAmount.setText(SpannableStringUtils.richPriceTxt("¥ " + shopCar.getTotal_pay_amount()));
        tvSum.setText(String.format("共 %d 件商品", shopCar.getCount()));
        //是否有可用 无可用0  有可用1
        if (shopCar.getHas_available_coupon() == 0) {
            mTicketMoneyTV.setVisibility(View.GONE);
            mTicketTipsTV.setVisibility(View.VISIBLE);
            mRightTicketTV.setVisibility(View.GONE);
            mTicketLL.setEnabled(false);
        } else if (shopCar.getHas_available_coupon() == 1 && isMake) {
            mTicketMoneyTV.setVisibility(View.VISIBLE);
            mTicketTipsTV.setVisibility(View.GONE);
            mRightTicketTV.setVisibility(View.VISIBLE);
            mTicketLL.setEnabled(true);
            mTicketMoneyTV.setText("优惠金额 ¥" + shopCar.getTotal_discount_amount());
        }
    }

    //选取默认优惠券
    private void getDefaultCheckTicket() {
        if (shopCar == null || shopCar.getCoupon_list() == null || shopCar.getCoupon_list().isEmpty()) {
            return;
        }
        // Takes the first coupon whose is_default is 1; if none has it, user_coupon_id keeps its
        // previous value.
        for (int i = 0; i < shopCar.getCoupon_list().size(); i++) {
            GouponInfo gouponInfo = shopCar.getCoupon_list().get(i);
            if (gouponInfo.getIs_default() == 1) {
                user_coupon_id = String.valueOf(gouponInfo.getUser_coupon_id());
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The view is detached before destruction so presenter replies no longer reach this
        // activity.
        confirmOrderPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onSuccess(String result) {
        // A finished payment opens the order list at index 1 and closes this screen.
        ARouter.getInstance().build("/app/YJZPOrderListActivity")
                .withInt("index", 1)
                .navigation();
        finish();
    }

    @Override
    public void onFailure(String message) {
        DkToastUtil.toToast(message);
    }

    @Override
    public void onQuit(String message) {
        // A cancelled payment still opens the order list, without an index, and closes this
        // screen.
        ARouter.getInstance().build("/app/YJZPOrderListActivity")
                .navigation();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yjzp_confirm_order;
    }
}
