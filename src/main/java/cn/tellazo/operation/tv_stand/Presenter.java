/*
 * Requests a scheme for the given length, depth and height through SetParamsServiceFactory,
 * unwraps the HTTP result with HttpResultFunc, applies DialogShowFunc, and passes the returned
 * count map to the attached view. attachView must be called before getSchemeZHGYYST, because the
 * view is passed into the request and used by both callbacks; detachView clears it and cancels
 * every pending request held in the shared CompositeSubscription.
 */
package cn.tellazo.operation.tv_stand;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.operation.api.SetParamsServiceFactory;
import cn.tellazo.operation.pojo.SchemeCountWucha2;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {
    private Contract.View view;
    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        dispatchSub();
    }

    /**
     * Once a CompositeSubscription is unsubscribed, it unsubscribes anything added later at once,
     * so requests made on this presenter after detachView end immediately.
     */
    public void dispatchSub(){
        if(subscription != null  && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }

    @Override
    public void getSchemeZHGYYST(int length, int depth, int height) {
        // The returned subscription is added to subscription, so detachView cancels it before
        // a late _next or _error could see view as null.
        subscription.add(SetParamsServiceFactory.getSchemeZHGYYST(length, depth, height, view)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
                .subscribe(new RxSubscriber<SchemeCountWucha2>() {
                    @Override
                    public void _next(SchemeCountWucha2 schemeCountWucha2) {
                        view.onSchemeZHGYYST(schemeCountWucha2.getCount());
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                        view.hideProgressDialog();
                    }
                }));
    }
}
