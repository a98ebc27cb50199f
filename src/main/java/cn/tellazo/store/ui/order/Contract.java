/*
 * Declares the two sides of the order-payment screen. The View receives each server result as a
 * callback, and the Presenter starts the requests that produce those results. A view attaches to
 * the presenter, calls a Presenter method, and later gets the matching View callback or its error
 * callback.
 */
package cn.tellazo.store.ui.order;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.store.remote.pay.CabinetPayParamsBean;
import cn.tellazo.dklibrary.pojo.store.remote.pay.GoodsListPayResult;
import cn.tellazo.dklibrary.pojo.store.remote.pay.GoodsPayResult;
import cn.tellazo.dklibrary.pojo.store.remote.pay.ProductInfoBean;

import com.google.gson.internal.LinkedTreeMap;

public interface Contract {
  interface View extends BaseView {

    void getCreateOrderByWXSuccess(LinkedTreeMap<String, Object> data);

    void getCreateOrderByAliSuccess(String data);

    /**
     * 获取支付参数 成功
     */
    void getPayParamsSuccess(GoodsPayResult data);

    void getListPayParamsSuccess(GoodsListPayResult data);

    /**
     * 获取支付参数 成功
     */
    void onCabinetPayParams(CabinetPayParamsBean data);

    /**
     * Receives the raw response of pay, payCart and buildOrder alike, so the argument type alone
     * does not say which request finished.
     */
    void showPay(BaseResponseBody data);
  }

  interface Presenter extends BasePresenter<Contract.View> {
    void getListPayParams(String goodsIds);

    void getPayParams(String goodsId, String standardId, String count);

    void pay(String token, String payType, String payChannel, String productId, String price,String userId,ProductInfoBean productInfoBean);


    /**
     * 购物车支付
     */
    void payCart(String paytoken, String payChannel, String cartIds);

    void getCabinetPayParams(String cabinetId, int total_price);
    /**
     * The placed order's response arrives through showPay.
     */
    void buildOrder(String AddressId, int useVirtualMoney, String message,String user_is_self_car, String couponId);
  }
}
