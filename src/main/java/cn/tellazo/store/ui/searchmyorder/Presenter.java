/*
 * Loads the user's orders for the order-search screen. searchMyOrder queries the order service
 * with a keyword and a page counter that advances on each call and steps back on failure.
 * onReFresh rewinds that counter, and onLoadMore reuses the stored keyword. setKeyWord and
 * setKeyWord2 instead build a MyOrderResult from an embedded JSON string after a two-second delay.
 * attachView must come before any request, since all results go to the view, and detachView
 * cancels the requests held in the subscription set.
 */
package cn.tellazo.store.ui.searchmyorder;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.store.remote.MyOrderResult;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    Contract.View view;
    /**
     * Zero-based page counter: it starts at 0, advances after each searchMyOrder request and steps
     * back on error.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * Collects the setKeyWord and searchMyOrder requests so detachView can cancel them together.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    //假数据
    final String josn = "{\"code\":200," +
            "\"message\":\"获取成功\"," +
            "\"data\":{\"orders\":[{" +
            "\"order_id\":103," +
            "\"product_id\":5," +
            "\"supplier_id\":6," +
            "\"standard_id\":4," +
            "\"logistics_id\":0," +
            "\"order_num\":\"2aa11502681635\"," +
            "\"price\":\"281.00\"," +
            "\"count\":1," +
            "\"status\":\"待发货\"," +
            "\"create_time\":1502681635," +
            "\"product_name\":\"沙发1\"," +
            "\"standard_name\":\"大\"," +
            "\"supplier_name\":\"测试1\"," +
            "\"img_src\":\"C22EF39121BA4B68783E81C07853EC2F.png\"}," +
            "{\"order_id\":102," +
            "\"product_id\":5," +
            "\"supplier_id\":6," +
            "\"standard_id\":4," +
            "\"logistics_id\":0," +
            "\"order_num\":\"81381502681553\"," +
            "\"price\":\"281.00\"," +
            "\"count\":1," +
            "\"status\":\"待发货\"," +
            "\"create_time\":1502681553," +
            "\"product_name\":\"沙发1\"," +
            "\"standard_name\":\"大\"," +
            "\"supplier_name\":\"测试1\"," +
            "\"img_src\":\"C22EF39121BA4B68783E81C07853EC2F.png\"}," +
            "{\"order_id\":101," +
            "\"product_id\":4," +
            "\"supplier_id\":6," +
            "\"standard_id\":5," +
            "\"logistics_id\":0," +
            "\"order_num\":\"ebff1502680927\"," +
            "\"price\":\"523.00\"," +
            "\"count\":1," +
            "\"status\":\"待发货\"," +
            "\"create_time\":1502680927," +
            "\"product_name\":\"测试2\"," +
            "\"standard_name\":\"大\"," +
            "\"supplier_name\":\"测试1\"," +
            "\"img_src\":\"C22EF39121BA4B68783E81C07853EC2F.png\"}," +
            "{\"order_id\":96," +
            "\"product_id\":5," +
            "\"supplier_id\":6," +
            "\"standard_id\":4," +
            "\"logistics_id\":0," +
            "\"order_num\":\"35561502537950\"," +
            "\"price\":\"281.00\"," +
            "\"count\":1," +
            "\"status\":\"待发货\"," +
            "\"create_time\":1502537950," +
            "\"product_name\":\"沙发1\"," +
            "\"standard_name\":\"大\"," +
            "\"supplier_name\":\"测试1\"," +
            "\"img_src\":\"C22EF39121BA4B68783E81C07853EC2F.png\"}]}}";
    /**
     * Keyword that onLoadMore passes to searchMyOrder for the next page.
     */
    String keyword;
    /**
     * Gson needs this TypeToken to keep the MyOrderResult argument, which erasure removes from
     * BaseResponseBody<MyOrderResult>.class.
     */
    Type type = new TypeToken<BaseResponseBody<MyOrderResult>>() {
    }.getType();

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        // The isUnsubscribed guard means unsubscribe runs on a live set only.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onReFresh() {
        // Only rewinds the counter and makes no request; the next searchMyOrder asks for page 0
        // again.
        pageIndex = 0;
    }

    @Override
    public void onLoadMore() {
        searchMyOrder(keyword);
    }

    @Override
    public void setKeyWord(String keyWord) {
        // Emits one item after two seconds and shows the dialog through DialogShowFunc. It then
        // parses the embedded JSON with type into a BaseResponseBody, unwraps it with
        // HttpResultFunc and hands the result to showResult on the main thread.
        subscription.add(Observable.just(new Object())
                .delay(2, TimeUnit.SECONDS)
                .compose(new DialogShowFunc<>(view))
                .map(objectBaseResponseBody -> new Gson().<BaseResponseBody<MyOrderResult>>fromJson(josn, type))
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    view.showResult(result);
                }));
    }

    public void setKeyWord2(String keyWord) {
        // Same pipeline without DialogShowFunc, and the result goes to showData; this subscription
        // is not added to the set.
        Observable.just(new Object())
                .delay(2, TimeUnit.SECONDS)
                .map(objectBaseResponseBody -> new Gson().<BaseResponseBody<MyOrderResult>>fromJson(josn, type))
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    view.showData(result);
                });
    }

    @Override
    public void searchMyOrder(String keyWord) {
        // pageIndex++ sends the current page and then advances; starting from 0, page 0 is
        // requested and the counter becomes 1.
        subscription.add(StoreServiceFactory.searchOrders(keyWord, pageIndex++, Constant.PAGE_SIZE)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .subscribe(new RxSubscriber<MyOrderResult>() {
                    @Override
                    public void _next(MyOrderResult myOrderResult) {
                        view.searchMyOrders(myOrderResult);
                    }

                    @Override
                    public void _error(Throwable e) {
                        // Undoes the advance so a retry asks for the same page.
                        pageIndex--;
                        view.error(e);
                    }
                }));
    }
}
