/*
 * Answers each refresh or load-more request from the past-cases view with a list delivered after a
 * delay on the Android main thread. Each request's Subscription joins one CompositeSubscription,
 * so detachView both drops the view and cancels any request still pending.
 */
package cn.tellazo.customroom.ui.last_case;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {
    Contract.View view;
    private CompositeSubscription subscription = new CompositeSubscription();

    private int page = 1;
    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;

    }

    @Override
    public void detachView() {
        view = null;
        // Once unsubscribed, a CompositeSubscription unsubscribes anything added to it later, so a
        // detached presenter delivers no further results.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

    }

    @Override
    public void onRefresh() {

        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {

        // Mock data delivered after a short delay
        Subscription subscription = Observable.just(1)
                .delay(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Object>() {
                    @Override
                    public void _next(Object o) {
                        view.onData(LastCaseAdapter.mockDatas());
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.onData(LastCaseAdapter.mockDatas());
                    }
                });
        this.subscription.add(subscription);
    }
}
