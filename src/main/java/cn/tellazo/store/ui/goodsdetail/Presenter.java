/*
 * Runs the goods-detail screen's network calls through StoreServiceFactory and hands each result
 * to the attached Contract.View. Callbacks read the view field, and getDetail, add2Cart and
 * getStandard call view.bindToLifecycle() right away, so attachView must come first. The detail,
 * cart-add and standard requests are tied to the view's lifecycle. The cart-add, standard,
 * cart-count and collect subscriptions are also kept in one CompositeSubscription, which
 * detachView cancels after clearing the view.
 */
package cn.tellazo.store.ui.goodsdetail;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.Count;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.ProductInfoResult;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.StandardResult;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    /**
     * Null before attachView and after detachView; every callback below except add2Cart's error
     * handler dereferences it.
     */
    private Contract.View view;

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;

        // add2Cart, getStandard, the count and collect requests are added to this composite; the detail
        // request is not cancelled here.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

    }

    @Override
    public void getShopCartCount() {
        // Without a login no request is made and the view gets no callback; only a log line is
        // written.
        if (!DKApplication.isLogin()) {
            Logger.e("user no login.");
            return;
        }
        Subscription s3 = StoreServiceFactory.getCount().map(new HttpResultFunc<>()).subscribe(new RxSubscriber<Count>() {
            @Override
            public void _next(Count count) {
                // A null payload is reported to the view as an error string instead of a count.
                if (count != null) {
                    view.getShopCartCountSuccess(count.getCount());
                } else {
                    view.error("购物车数量获取失败");
                }
            }

            @Override
            public void _error(Throwable e) {
                view.error(e);
            }
        });
        subscription.add(s3);
    }

    @Override
    public void collect(String id, String state) {
        Subscription s4 = StoreServiceFactory.collect(id, state).map(new HttpResultFunc2()).subscribe(new RxSubscriber<BaseResponseBody>() {
            @Override
            public void _next(BaseResponseBody body) {
                // The view is told the requested state on every success, but the toast shows only
                // when state is exactly "collect", so any other state updates without a toast.
                view.collectRespond(state);
                if ("collect".equals(state)) {
                    DkToastUtil.toToast("收藏成功");
                }
            }

            @Override
            public void _error(Throwable e) {
                view.error(e);
            }
        });
        subscription.add(s4);
    }

    @Override
    public void getDetail(String productId) {
        // This request is not added to the composite. It is scoped by bindToLifecycle and
        // DialogShowFunc, both built from the current view, so a view must be attached when this
        // is called.
        StoreServiceFactory.getProductDetail(productId, DKApplication.getUserId_2()).map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view)).compose(view.bindToLifecycle()).subscribe(new RxSubscriber<ProductInfoResult>() {
            @Override
            public void _next(ProductInfoResult productInfoResult) {
                view.getDetailSuccess(productInfoResult);
            }

            @Override
            public void _error(Throwable e) {
                view.error(e);
            }
        });
    }


    /**
     * The field is created with the instance even though it is declared here, so it is non-null in
     * every method. It is never replaced, so after detachView RxJava's CompositeSubscription
     * unsubscribes anything added to it at once.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void add2Cart(String product_id, String standard_id, String count) {
        Subscription s1 = StoreServiceFactory.addToCart(product_id, standard_id, count)
                .map(new HttpResultFunc2())
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody baseResponseBody) {
                        view.add2CartSuccess();
                    }

                    @Override
                    public void _error(Throwable e) {
                        // Cart errors are toasted directly rather than passed to view.error, so
                        // the view only ever hears about success.
                        DkToastUtil.throwableToast(e);
                    }
                });
        subscription.add(s1);
    }

    @Override
    public void getStandard(String product_id) {
        Subscription s2 = StoreServiceFactory.getStandard(product_id)
                .map(new HttpResultFunc<>())
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<StandardResult>() {
                    @Override
                    public void _next(StandardResult standardResult) {
                        view.getStandardSuccess(standardResult);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
        subscription.add(s2);
    }
}
