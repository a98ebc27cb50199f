/*
 * Shows an order confirmation screen for three entry routes (cart list, single product, scheme)
 * chosen by fromType, then creates the order and starts WeChat or Alipay payment. initComponents
 * injects the routed extras and sets up the WeChat API, presenter and goods list; requestData asks
 * the presenter for the route's pay parameters, whose callbacks fill in the address, items and
 * total. On commit the address, and for schemes the delivery date, are checked before the route's
 * presenter call. showPay records the returned order ids and launches payment, and the payment
 * callbacks use those ids to open the success page, the order list or an order detail, then
 * finish.
 */
package cn.tellazo.store.ui.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.commonbean.CaculateMoneyResult;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_BuyFinish;
import cn.tellazo.dklibrary.dkui.DKDatePickerDialog;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;
import cn.tellazo.dklibrary.pojo.store.remote.pay.CabinetPayParamsBean;
import cn.tellazo.dklibrary.pojo.store.remote.pay.GoodsListPayResult;
import cn.tellazo.dklibrary.pojo.store.remote.pay.GoodsPayResult;
import cn.tellazo.dklibrary.pojo.store.remote.pay.ProductInfoBean;
import cn.tellazo.dklibrary.pojo.store.remote.shopcart.CartArrayExp;
import cn.tellazo.pay.DKAliPay;
import cn.tellazo.pay.PayResultListener;
import cn.tellazo.pay.WechatPayReq;
import cn.tellazo.store.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route(path = "/store/ConfirmOrderActivity")
public class ConfirmOrderActivity extends BaseActivity implements Contract.View, PayResultListener {


  /**
   * Takes the shared counter's current value and advances it, so a class reading Constant.OFFSET
   * later gets a different request code.
   */
  public static final int REQUEST_CODE = Constant.OFFSET++;

  @Autowired(name = "from_type") String fromType;
  @Autowired(name = "goods_num") int goodsNum;
  @BindView(R.id.ll_add) LinearLayout llAdd;
  @BindView(R.id.tv_name) TextView tvName;
  @BindView(R.id.tv_address_mobile) TextView tvAddressMobile;
  @BindView(R.id.tv_address) TextView tvAddress;
  @BindView(R.id.ll_address) LinearLayout mLlAddress;
  @BindView(R.id.rv_goods) RecyclerView rvGoods;
  @BindView(R.id.iv_point_wechat) ImageView ivPointWechat;
  @BindView(R.id.iv_point_ali) ImageView ivPointAli;
  @BindView(R.id.iv_bank) ImageView ivBank;
  @BindView(R.id.tv_all_money2) TextView tvAllMoney2;
  @BindView(R.id.tv_time) TextView mTvTime;
  @BindView(R.id.ll_choose_time) LinearLayout mLLChooseTime;

  /**
   * WeChat until a payment row is tapped; sent to the presenter on commit and checked again before
   * a WeChat request is built.
   */
  private String payType = DKAliPay.PAY_WECHAT;
  private IWXAPI api;
  private Contract.Presenter mPresenter;
  /**
   * Null means no delivery address yet, which both blocks commit and shows the add-address row.
   */
  private AddressBean areaInfo;
  private ConfirmOrderListRecyclerAdapter adapter;
  private List<ProductInfoBean> productInfoBeanList = new ArrayList<>();
  private List<CartArrayExp> cartArrayExps = new ArrayList<>();
  /**
   * Scheme-route item built in onCabinetPayParams; setProductInfo reads its total price on that
   * route, so it must be set before that call.
   */
  private ProductInfoBean charge;
  private String productId;
  private String standardId;
  private String buycount;
  private String cartListId;
  private String sId;
  private ProductInfoBean productInfo;
  /**
   * Chosen delivery date as a stamp string; commit on the scheme route needs it non-empty.
   */
  private String timeStamp;
  /**
   * Earliest allowed delivery date from the server; while empty, the date picker accepts any day.
   */
  private String arrivalTimeStamp;
  private String mArrivalDate;
  private String time;
  private CaculateMoneyResult statement;

  @Override
  public int getLayoutId() {
    return R.layout.activity_confirm_order;
  }

  @Override
  public void addTitleType() {
    addTextTitle("确认订单");
  }

  @Override
  public void initComponents() {
    // Fills fromType and goodsNum from the intent; requestData branches on them.
    ARouter.getInstance().inject(this);
    api =
      WXAPIFactory.createWXAPI(ConfirmOrderActivity.this, "YOUR_WECHAT_APP_ID");
    api.registerApp("YOUR_WECHAT_APP_ID");
    mPresenter = new cn.tellazo.store.ui.order.Presenter();
    mPresenter.attachView(this);

    rvGoods.setNestedScrollingEnabled(false);

    rvGoods.setLayoutManager(new LinearLayoutManager(this));
    adapter = new ConfirmOrderListRecyclerAdapter();
    rvGoods.setAdapter(adapter);
    // areaInfo is still null here, so this shows the add-address row and hides the address block
    // until the server or picker supplies one.
    setAddress(areaInfo);
  }

  @Override
  public void initData() {
    requestData();
  }

  private void requestData() {
    // Constant-first equals copes with a null fromType; a missing or unknown route requests
    // nothing and leaves the list empty.
    if ("from_cart".equals(fromType)) {
      cartListId = getIntent().getStringExtra("cart_id_list");
      mPresenter.getListPayParams(cartListId);
    } else if ("from_goods".equals(fromType)) {
      standardId = getIntent().getStringExtra("standard_id");
      productId = getIntent().getStringExtra("product_id");
      buycount = getIntent().getStringExtra("buycount");
      mPresenter.getPayParams(productId, standardId, buycount);
    } else if ("from_scheme".equals(fromType)) {
      sId = getIntent().getStringExtra("scheme_id");
      mLLChooseTime.setVisibility(View.VISIBLE);
      Calendar instance = Calendar.getInstance();
      // Calendar months start at zero, hence the +1; parts are not zero-padded, so month 3, day 5
      // gives "-3-5" in the string.
      time =
        instance.get(Calendar.YEAR) + "-" + (instance.get(Calendar.MONTH) + 1) + "-" + instance.get(
          Calendar.DAY_OF_MONTH);
      mTvTime.setText(time);
      timeStamp = TimeUtil.date2TimeStamp(time, "yyyy-MM-dd");
      mPresenter.getCabinetPayParams(sId, goodsNum);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mPresenter != null) mPresenter.detachView();
    // api is created in initComponents, so this assumes that ran.
    api.unregisterApp();
  }

  @OnClick({
    R.id.ll_bank, R.id.ll_alipay, R.id.ll_wechat_pay, R.id.bt_commit, R.id.ll_add, R.id.ll_address
  })
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.ll_wechat_pay) {
      resetCheckState();
      ivPointWechat.setVisibility(View.VISIBLE);
      payType = DKAliPay.PAY_WECHAT;
    } else if (id == R.id.ll_alipay) {
      resetCheckState();
      ivPointAli.setVisibility(View.VISIBLE);
      payType = DKAliPay.PAY_ALI;
    } else if (id == R.id.ll_bank) {
      resetCheckState();
      ivBank.setVisibility(View.VISIBLE);
      payType = DKAliPay.PAY_BANK;
    } else if (id == R.id.bt_commit) {

      // Commit needs an address on every route.
      if (areaInfo == null) {
        DkToastUtil.toToast("请先选择收货地址");
        return;
      }
      if ("from_scheme".equals(fromType)) {
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(timeStamp)) {
          DkToastUtil.toToast("请先选择送达时间（送达时间要大于当前日期三天以上）");
          return;
        }
      }
      // Each route sends different data: one product with its remark, a JSON cart list, or the
      // scheme id with count and delivery stamp.
      if ("from_goods".equals(fromType)) {
        String message = productInfo.getMessage();
        mPresenter.pay(payType, buycount, standardId, payType, areaInfo.area_id, message, productInfo);
      } else if ("from_cart".equals(fromType)) {
        // Cleared first so a repeated commit does not send the earlier entries twice; each entry
        // pairs a cart id with that item's remark.
        cartArrayExps.clear();
        for (int i = 0; i < productInfoBeanList.size(); i++) {
          CartArrayExp exp = new CartArrayExp();
          ProductInfoBean bean = productInfoBeanList.get(i);
          exp.setCart_id(bean.getCart_id());
          exp.setUser_remarks(StringUtil.safeString(bean.getMessage()));
          cartArrayExps.add(exp);
        }
        Gson gson = new Gson();
        String requestString = gson.toJson(cartArrayExps);
        mPresenter.payCart(requestString, payType, areaInfo.area_id);
      } else if ("from_scheme".equals(fromType)) {
        mPresenter.buildOrder(sId, goodsNum, timeStamp, payType, areaInfo.area_id);
      }
    } else if (id == R.id.ll_add || id == R.id.ll_address) {
      // Opens the address list for a result, which onActivityResult turns into the shown address.
      ARouter.getInstance().
        build("/address/AddressListActivity").
        withBoolean("fromConfirmOrder", true).
        navigation(ConfirmOrderActivity.this, REQUEST_CODE);
    }
  }

  /**
   * Hides all three markers so only the tapped option's marker is visible afterwards.
   */
  private void resetCheckState() {
    ivPointWechat.setVisibility(View.GONE);
    ivPointAli.setVisibility(View.GONE);
    ivBank.setVisibility(View.GONE);
  }

  @Override
  public void getPayParamsSuccess(GoodsPayResult result) {
    // Replaces any address chosen earlier with the one returned alongside the parameters.
    areaInfo = result.getArea_info();
    setAddress(areaInfo);
    productInfo = result.getProduct_info();
    setProductInfo(productInfo);
  }

  /**
   * Appends one row per call instead of replacing the list. The total is (price + freight +
   * processing + home + service charges) × pay_count, e.g. price 100, freight 10, others 0, count
   * 2 gives 220.0; the scheme route shows charge's total price instead.
   */
  private void setProductInfo(ProductInfoBean productInfo) {
    if (productInfo != null) {
      productInfoBeanList.add(productInfo);
      adapter.bind(productInfoBeanList);
      float freight_charge = productInfo.getFreight_charge();//运费
      float processing_charge = productInfo.getProcessing_charge();//加工费
      float home_charge = productInfo.getHome_charge();//上门费
      float service_charge = productInfo.getService_charge();//服务费
      float price = productInfo.getPrice();
      int pay_count = productInfo.getPay_count();
      float totalPrice = (price + freight_charge + processing_charge + home_charge + service_charge) * pay_count;
      if ("from_scheme".equals(fromType)) {
        tvAllMoney2.setText(StringUtil.fromHtml(
          getString(R.string.confirm_orde_allmoney2, String.valueOf(charge.getTotal_price()))));
      } else {
        tvAllMoney2.setText(
          StringUtil.fromHtml(getString(R.string.confirm_orde_allmoney2, String.valueOf(totalPrice))));
      }
    }
  }

  @Override
  public void getListPayParamsSuccess(GoodsListPayResult result) {
    areaInfo = result.getArea_info();
    setAddress(areaInfo);
    List<ProductInfoBean> product_list = result.getProduct_list();
    if (product_list != null) {
      // Replaces the list with the server's, so a later commit builds cart entries from exactly
      // these items.
      productInfoBeanList = product_list;
      for (ProductInfoBean bean : productInfoBeanList) {
        bean.setShopGoods(true);
      }
      adapter.bind(productInfoBeanList);
      float totalPrice = 0;
      // Sums the same per-item formula as setProductInfo over all items, skipping null entries.
      for (int i = 0; i < productInfoBeanList.size(); i++) {
        ProductInfoBean productInfoBean = productInfoBeanList.get(i);
        if (productInfoBean != null) {
          float freight_charge = productInfoBean.getFreight_charge();//运费
          float processing_charge = productInfoBean.getProcessing_charge();//加工费
          float home_charge = productInfoBean.getHome_charge();//上门费
          float service_charge = productInfoBean.getService_charge();//服务费
          float price = productInfoBean.getPrice();
          int pay_count = productInfoBean.getPay_count();
          float v = (price + freight_charge + processing_charge + home_charge + service_charge) * pay_count;
          totalPrice += v;
        }
      }
      tvAllMoney2.setText(StringUtil.fromHtml(getString(R.string.confirm_orde_allmoney2, String.valueOf(totalPrice))));
    }
  }

  private void setArrivalDate(String arrivalDate) {
    // Keeps only the text before the first space, dropping any time part, and also stores the
    // stamp as the picker's lower limit.
    String[] split = arrivalDate.split(" ");
    mArrivalDate = split[0];
    mTvTime.setText(mArrivalDate);
    time = mArrivalDate;
    timeStamp = TimeUtil.date2TimeStamp(time, "yyyy-MM-dd");
    arrivalTimeStamp = timeStamp;
  }

  @Override
  public void onCabinetPayParams(CabinetPayParamsBean bean) {
    setAddress(bean.getArea_info());
    charge = bean.getCharge();
    statement = bean.getStatement();
    // Fills the charge bean from the scheme statement so the list can show the scheme like a
    // product; the price string must parse as a float or parseFloat throws.
    charge.setImg_src(statement.getScheme_pic());
    charge.setName(statement.getScheme_name());
    charge.setPrice(Float.parseFloat(statement.getScheme_dis_price()));
    charge.setPay_count(goodsNum);
    charge.setStocks(1);
    // The arrival date is applied before setProductInfo so the date field and picker limit are in
    // place when the total is drawn.
    if (!TextUtils.isEmpty(bean.getArrival_date())) {
      setArrivalDate(bean.getArrival_date());
    }
    setProductInfo(charge);
  }

  @Override
  public void getCreateOrderByWXSuccess(LinkedTreeMap<String, Object> map) {

    // The WeChat request is built only when WeChat is the selected type; otherwise the map is
    // ignored.
    if (DKAliPay.PAY_WECHAT.equals(payType)) {
      PayReq req = new PayReq();
      req.appId = (String) map.get("appid");
      req.prepayId = (String) map.get("prepayid");
      req.partnerId = (String) map.get("partnerid");
      req.nonceStr = (String) map.get("noncestr");
      req.sign = (String) map.get("sign");
      req.packageValue = (String) map.get("package");
      // Gson stores JSON numbers in this map as Double, and the "#" pattern prints it as a plain
      // integer with no decimals or exponent, e.g. 1.7E9 becomes "1700000000".
      req.timeStamp = new DecimalFormat("#").format(map.get("timestamp"));
      // Static fields let the WeChat result handler reach this activity and the address after the
      // payment app returns.
      WechatPayReq.payResultListener = this;
      WechatPayReq.paybean = areaInfo;//请注意，在启动微信前，请务必向Presenter或者Activity传入页面跳转所需参数
      api.sendReq(req);
    }
  }

  @Override
  public void getCreateOrderByAliSuccess(String orderInfo) {
    DKAliPay.pay(ConfirmOrderActivity.this, orderInfo, this);
  }

  /**
   * 处理下单结果：记录订单号，并按返回内容拉起微信或支付宝支付
   */
  @Override
  public void showPay(BaseResponseBody response) {
    // A map result goes to WeChat and a string to Alipay; any other result type starts no payment.
    LinkedTreeMap<String, Object> data = (LinkedTreeMap<String, Object>) response.data;
    if (data.get("order_id") != null) {
      orderStr = (String) data.get("order_id");
    }
    if (data.get("order_id_array") != null) {
      orderArr = (List<String>) data.get("order_id_array");
    }
    Object result = data.get("result");
    if (result instanceof LinkedTreeMap) {
      getCreateOrderByWXSuccess((LinkedTreeMap<String, Object>) result);
    } else if (result instanceof String) {
      getCreateOrderByAliSuccess((String) result);
    }
  }

  /**
   * Ids when one payment covers several orders; stays null when the response carries none.
   */
  List<String> orderArr;

  /**
   * Starts as "0" so Integer.valueOf still gets a number when no single order id came back.
   */
  String orderStr = "0";

  private void setAddress(AddressBean address) {

    areaInfo = address;

    if (areaInfo != null) {
      mLlAddress.setVisibility(View.VISIBLE);
      llAdd.setVisibility(View.GONE);
      tvName.setText(address.username);
      tvAddressMobile.setText(address.phone);
      String s =
        address.province + address.city + address.county + address.town + address.detail;
      tvAddress.setText(s);
    } else {
      mLlAddress.setVisibility(View.GONE);
      llAdd.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onSuccess(String result) {
    // The goods route gets one group label; cart and scheme routes share the other.
    String orderGroup = fromType.equals("from_goods") ? "商城订单" : "定制订单";
    int orderId = 0;
    // More than one id gives -1, no list gives the parsed orderStr, a one-item list gives that id,
    // and an empty list leaves 0.
    if (orderArr != null && orderArr.size() > 1) {
      orderId = -1;
    } else if (orderArr == null) {
      orderId = Integer.valueOf(orderStr);
    } else if (orderArr != null && orderArr.size() > 0) orderId = Integer.valueOf(orderArr.get(0));

    ARouter.getInstance()
      .build("/store/PaySuccessActivity")
      .withObject("addressBean", areaInfo)
      .withInt("order_id", orderId)
      .withString("order_group", orderGroup)
      .navigation();
    // Posted so AppBus subscribers learn the purchase finished, before this screen closes.
    AppBus.getInstance().post(new E_BuyFinish());
    finish();
  }

  @Override
  public void onFailure(String result) {
    buyFailed();
  }

  public void buyFailed() {
    String orderGroup = fromType.equals("from_goods") ? "商城订单" : "定制订单";

    // Several orders open the order list; otherwise the one order's detail opens, picking the id
    // by the same rules as onSuccess.
    if (orderArr != null && orderArr.size() > 1) {

      ARouter.getInstance().build("/store/MyOrderActivity").navigation();

    } else {

      int orderId = 0;
      if (orderArr == null) {
        orderId = Integer.valueOf(orderStr);
      } else if (orderArr != null && orderArr.size() > 0) orderId = Integer.valueOf(orderArr.get(0));
      ARouter.getInstance().build("/store/MyOrderDetailActivity")
        .withInt("order_id", orderId)
        .withString("order_group", orderGroup)
        .navigation();
    }

    finish();
  }

  @Override
  public void onQuit(String quit) {
    // Quitting the payment is handled like a failure.
    buyFailed();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful return from the address picker changes the address; without the
    // AddressBean extra the bean is null and the add-address row comes back.
    if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
      AddressBean bean = (AddressBean) data.getSerializableExtra("AddressBean");
      setAddress(bean);
    }
  }

  @OnClick({ R.id.ll_choose_time, R.id.iv_question })
  public void onViewClicked2(View view) {
    int id = view.getId();
    if (id == R.id.iv_question) {
      DkToastUtil.toBuildToast();
    } else if (id == R.id.ll_choose_time) {
      Calendar instance = Calendar.getInstance();
      new DKDatePickerDialog(this, (view1, year, month, dayOfMonth) -> {
        // The picker gives a zero-based month, so it is shifted to match the "yyyy-MM-dd" text.
        month = month + 1;
        if (!TextUtils.isEmpty(arrivalTimeStamp)) {
          String s = TimeUtil.date2TimeStamp(year + "-" + month + "-" + dayOfMonth, "yyyy-MM-dd");
          // The stamps are compared as strings, which follows numeric order while both have the
          // same number of digits; the rejection toast shows the currently chosen date in time.
          if (s.compareTo(arrivalTimeStamp) >= 0) {
            time =
              year + "-" + month + "-" + dayOfMonth;
            timeStamp = TimeUtil.date2TimeStamp(time, "yyyy-MM-dd");
            mTvTime.setText(time);
          } else {
            DkToastUtil.toToast("时间不能早于" + time);
          }
        } else {
          time =
            year + "-" + month + "-" + dayOfMonth;
          timeStamp = TimeUtil.date2TimeStamp(time, "yyyy-MM-dd");
          mTvTime.setText(time);
        }
      }, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) , instance.get(Calendar.DAY_OF_MONTH))
        .show();
    }
  }
}
