/*
 * Loads one order's details, runs actions on that order (confirm, repay, cancel while unpaid), and
 * fetches logistics and cancel reasons, reporting each outcome to the attached Contract.View. Most
 * requests pick between two service endpoints by comparing the order type with the literal 商城订单.
 * Every response then passes through HttpResultFunc or HttpResultFunc2, then DialogShowFunc with
 * the view, then an RxSubscriber whose _next and _error call back into the view. attachView must
 * come before any request, because every request and callback uses the view field.
 */
package cn.tellazo.store.ui.myorder.myordetail;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.store.remote.CanCelReason;
import cn.tellazo.dklibrary.pojo.store.remote.CustomOrderDetailResult;
import cn.tellazo.dklibrary.pojo.store.remote.Logist;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;
import cn.tellazo.pay.DKAliPay;

import com.google.gson.internal.LinkedTreeMap;

import rx.Observable;

public class Presenter implements Contract.Presenter {

    /**
     * Set by attachView and cleared by detachView. The callbacks below read this field when they
     * run, not when the request starts, so they use whatever view is attached at that moment.
     */
    Contract.View view;

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void getMyOrderDetail(Integer id, String page) {

        Observable<BaseResponseBody<CustomOrderDetailResult>> observable;
        // equals is called on the literal, so a null page cannot throw. Any page other than
        // exactly 商城订单, including null, takes the getMyOrderDetail2 endpoint.
        if ("商城订单".equals(page)) {
            observable = StoreServiceFactory.getMyOrderDetail(id, view);
        } else {
            observable = StoreServiceFactory.getMyOrderDetail2(id, view);
        }
        observable.map(new HttpResultFunc<CustomOrderDetailResult>())
                .compose(new DialogShowFunc<CustomOrderDetailResult>(view))
                .subscribe(new RxSubscriber<CustomOrderDetailResult>() {
                    @Override
                    public void _next(CustomOrderDetailResult result) {
                        CustomOrderDetailResult.OrderDetailBean order_detail = result.getOrder_detail();
                        // A result without order_detail is dropped: neither
                        // getMyOrderDetailSuccess nor error reaches the view.
                        if (order_detail == null) {
                            return;
                        }
                        // Orders without a separate address record carry the address in the detail itself
                        if (result.getOrder_address() == null) {
                            AddressBean addressBean = new AddressBean();
                            addressBean.username = order_detail.getUsername();
                            addressBean.phone = order_detail.getPhone();
                            addressBean.province = order_detail.getProvince();
                            addressBean.city = order_detail.getCity();
                            addressBean.county = order_detail.getCounty();
                            addressBean.town = order_detail.getTown();
                            addressBean.detail = order_detail.getDetail();
                            result.setOrder_address(addressBean);
                        }
                        // An empty logistics bean is set when none came back. The view therefore
                        // always receives non-null order_logistics, as it already does for
                        // order_address.
                        if (result.getOrder_logistics() == null) {
                            result.setOrder_logistics(new CustomOrderDetailResult.OrderLogisticsBean());
                        }
                        view.getMyOrderDetailSuccess(result);
                    }

                    @Override
                    public void _error(Throwable throwable) {
                        view.error(throwable);
                    }
                });

    }

    @Override
    public void getLogist(Integer logisticsId) {

        StoreServiceFactory.getLogisticsDetail(logisticsId, view)
                .map(new HttpResultFunc<Logist>())
                .compose(new DialogShowFunc<Logist>(view))
                .subscribe(new RxSubscriber<Logist>() {
                    @Override
                    public void _next(Logist logist) {
                        // A null body from the logistics call is reported to the view as an error
                        // message, unlike the detail request, which silently drops a missing
                        // order_detail.
                        if (logist != null) {
                            view.getLogistSuccess(logist);
                        } else {
                            view.error("物流数据丢失");
                        }
                    }

                    @Override
                    public void _error(Throwable throwable) {
                        view.error(throwable);
                    }
                });


    }

    @Override
    public void confirmOrder(Integer id, String orderType) {

        Observable<BaseResponseBody> observable;
        if ("商城订单".equals(orderType)) {
            observable = StoreServiceFactory.confirmOrder(id, view);
        } else {
            observable = StoreServiceFactory.confirmOrder2(id, view);
        }
        // HttpResultFunc2 yields the whole BaseResponseBody rather than unwrapped data. pay needs
        // this to reach the data field, while confirmOrder only relies on the fact that _next ran.
        observable.map(new HttpResultFunc2())
                .compose(new DialogShowFunc<BaseResponseBody>(view))
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody baseResponseBody) {
                        view.confirmOrderSuccess();
                    }

                    @Override
                    public void _error(Throwable throwable) {
                        view.error(throwable);

                    }
                });
    }

    @Override
    public void pay(Integer id, String orderType) {

        Observable<BaseResponseBody> observable;
        if ("商城订单".equals(orderType)) {
            observable = StoreServiceFactory.payAgain(id, view);
        } else {
            observable = StoreServiceFactory.payAgain2(id, view);
        }
        observable.map(new HttpResultFunc2())
                .compose(new DialogShowFunc<BaseResponseBody>(view))
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody baseResponseBody) {

                        // A map result is a WeChat pay request, a string result an Alipay order
                        LinkedTreeMap map = (LinkedTreeMap) baseResponseBody.data;
                        Object object = map.get("result");
                        // Gson turns an untyped JSON object into a LinkedTreeMap, which is why
                        // both data and a nested object result are tested against that class. A
                        // result of any other type, such as a number or null, matches neither
                        // branch, and the view gets no call.
                        if (object instanceof LinkedTreeMap) {
                            view.onPay(DKAliPay.PAY_WECHAT, object);
                        } else if (object instanceof String) {
                            view.onPay(DKAliPay.PAY_ALI, object);
                        }
                    }

                    @Override
                    public void _error(Throwable throwable) {
                        view.error(throwable);

                    }
                });
    }

    @Override
    public void cancelUnpaidOrder(Integer id, String orderType, String cancelReason) {

        Observable<BaseResponseBody> observable;
        // cancelReason is passed as given to either endpoint; this method makes no check for null
        // or empty text.
        if ("商城订单".equals(orderType)) {
            observable = StoreServiceFactory.cancelUnpaidOrder(id, cancelReason, view);
        } else {
            observable = StoreServiceFactory.cancelUnpaidOrder2(id, cancelReason, view);
        }

        observable.map(new HttpResultFunc2())
                .compose(new DialogShowFunc<BaseResponseBody>(view))
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody baseResponseBody) {
                        view.onCancelUnpaidOrder();
                    }

                    @Override
                    public void _error(Throwable throwable) {
                        view.error(throwable);

                    }
                });
    }

    @Override
    public void configCancelReason(String orderType) {

        // Unlike the other requests, orderType is not used to choose an endpoint. It is passed to
        // the service unchanged, and no view is passed to the service either.
        StoreServiceFactory.configCancelReason(orderType)
                .map(new HttpResultFunc<CanCelReason>())
                .compose(new DialogShowFunc<CanCelReason>(view))
                .subscribe(new RxSubscriber<CanCelReason>() {
                    @Override
                    public void _next(CanCelReason canCelReason) {
                        // The parsed reasons go to the view as they arrive, with no null check.
                        // This differs from getLogist, which turns a null body into an error.
                        view.onConfigCancelReason(canCelReason);
                    }

                    @Override
                    public void _error(Throwable throwable) {
                        view.error(throwable);
                    }
                });
    }


}
