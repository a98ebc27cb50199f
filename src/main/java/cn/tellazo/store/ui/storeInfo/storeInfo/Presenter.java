/*
 * Fetches supplier details for an attached view and hands back either the result or the error.
 * Requests are collected in one CompositeSubscription so detachView can cancel any that are still
 * pending. attachView must come first, since the callbacks use the view field directly.
 */
package cn.tellazo.store.ui.storeInfo.storeInfo;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.supplier.SupplierinfoResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {
    Contract.View view;
    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        // In RxJava 1 an unsubscribed CompositeSubscription stays unsubscribed, and anything added
        // later is unsubscribed at once, so a detached presenter cannot run new requests.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void getSupplier(String supplierId) {
        // Results are observed on the Android main thread so the view can update widgets inside
        // the callbacks.
        subscription.add(StoreServiceFactory.getSupplier(supplierId).map(new HttpResultFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<SupplierinfoResult>() {

                    @Override
                    public void _next(SupplierinfoResult supplierinfoResult) {
                        view.getSupplierSuccess(supplierinfoResult);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                }));
    }
}
