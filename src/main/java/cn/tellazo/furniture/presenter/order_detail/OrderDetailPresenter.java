/*
 * Serves the order detail screen. Each public method starts one OrderServiceFactory call,
 * subscribes with an RxSubscriber, and reports the outcome to the attached OrderDetailView through
 * a success callback or error(String). The view field set by attachView is the only shared state,
 * and the callbacks read it when the response arrives, so attachView must run before any request.
 * getOrderDetail and continuePay unwrap the response body themselves. cancelOrder and deleteOrder
 * test its code. changeOrderAddress and confirmGoods first map it through HttpResultFunc2.
 */
package cn.tellazo.furniture.presenter.order_detail;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.order.OrderServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderDetailBean;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;

public class OrderDetailPresenter implements BasePresenter<OrderDetailView> {

    /**
     * Set by attachView and read inside each subscriber callback when the response arrives, not
     * when the request starts.
     */
    private OrderDetailView view;

    @Override
    public void attachView(@NonNull OrderDetailView view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }

    public void getOrderDetail(String id) {
        // The dialog opened here is closed in _next or _error, as long as a view is still
        // attached.
        view.showProgressDialog();
        OrderServiceFactory.getOrderDetail(id).subscribe(new RxSubscriber<BaseResponseBody<OrderDetailBean>>() {
            @Override
            public void _next(BaseResponseBody<OrderDetailBean> baseResponseBody) {
                if (view != null) {
                    // A response with no data counts as a failure, and its message goes to error
                    // instead of showOrderDetail.
                    if(baseResponseBody.data != null){
                        view.showOrderDetail(baseResponseBody.data);
                    }else {
                        view.error(baseResponseBody.message);
                    }

                    // Runs after both branches, so the dialog closes whether or not data came
                    // back.
                    view.hideProgressDialog();
                }
            }

            @Override
            public void _error(Throwable e) {
                if (view != null) {
                    view.hideProgressDialog();
                    view.error(e.getMessage());
                }
            }
        });
    }

    /**
     * 继续支付
     */
    public void continuePay(String orderId, String way) {
        // The literal "APP" is passed as the second argument, between the caller's orderId and
        // payment way.
        OrderServiceFactory.continueYJZPOrderPay(orderId, "APP", way).subscribe(new RxSubscriber<BaseResponseBody>() {
            @Override
            public void _next(BaseResponseBody data) {
                view.hideProgressDialog();
                if (view != null) {
                    view.hideProgressDialog();
                    // The untyped body is read as a map, and result_code must be present or the
                    // toString call throws.
                    Map<String, Object> result = (LinkedTreeMap) data.data;
                    // A number stored as 1.0 prints as "1.0". Removing ".0" leaves "1", which
                    // parses to 1, so showPay gets a whole number.
                    int resultCode = Integer.parseInt(result.get("result_code").toString().replace(".0",""));
                    // showPay also receives the raw body, so the view can read further fields from
                    // it.
                    view.showPay(data, resultCode, data.message);
                }
            }

            @Override
            public void _error(Throwable e) {
                if (view != null) {
                    view.hideProgressDialog();
                    view.error(e.getMessage());
                }
            }
        });
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderId) {
        OrderServiceFactory.cancelYJZPOrder(orderId).subscribe(new RxSubscriber<BaseResponseBody>() {
            @Override
            public void _next(BaseResponseBody data) {
                // Only a body code of exactly 200 counts as cancelled, and any other code passes
                // the server message to error.
                if(data.code == 200){
                    if (view != null) {
                        view.cancelOrderSuccess();
                    }

                }else {
                    view.error(data.message);
                }
            }

            @Override
            public void _error(Throwable e) {
                view.error(e.getMessage());
            }
        });
    }

    /**
     * 删除订单
     */
    public void deleteOrder(String id) {

        OrderServiceFactory.deleteYJZPOrder(id).subscribe(new RxSubscriber<BaseResponseBody>() {
            @Override
            public void _next(BaseResponseBody data) {
                // Same check as cancelOrder: 200 means deleted, and anything else shows
                // data.message.
                if(data.code == 200){
                    if (view != null) {
                        view.deleleOrder();
                    }
                }else {
                    view.error(data.message);
                }

            }

            @Override
            public void _error(Throwable e) {
                view.error(e.getMessage());
            }
        });
    }

    /**
     * 修改地址
     */
    public void changeOrderAddress(String orderId, String id) {
        // Only code 200 counts as changed; any other code shows the server message.
        OrderServiceFactory.changeOrderAddress(orderId, id).map(new HttpResultFunc2()).subscribe(new RxSubscriber<BaseResponseBody>() {
            @Override
            public void _next(BaseResponseBody data) {
                if (view != null) {
                    view.changeOrderAddressSuccess();
                }
            }

            @Override
            public void _error(Throwable e) {
                if (view != null) {
                    view.error(e.getMessage());
                }
            }
        });
    }

    public void confirmGoods(String orderId) {
        // As with the address change, only code 200 counts as confirmed.
        OrderServiceFactory.confirmGoods(orderId).map(new HttpResultFunc2()).subscribe(new RxSubscriber<BaseResponseBody>() {
            @Override
            public void _next(BaseResponseBody data) {
                if (view != null) {
                    // The dialog is closed on both outcomes, though this method does not open it.
                    view.hideProgressDialog();
                    view.confirmGoodsSuccess();
                }
            }

            @Override
            public void _error(Throwable e) {
                if (view != null) {
                    view.hideProgressDialog();
                    view.error(e.getMessage());
                }
            }
        });
    }
}
