/*
 * Presenter for the compositive cabinet screen. attachView must run before getZHGWucha, which
 * shows a progress dialog, starts the network request and routes the result or error back to the
 * attached view. Each request is held in one CompositeSubscription, so detachView cancels whatever
 * is still running.
 */
package cn.tellazo.operation.compositive_cabinet.bookCabinet;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.operation.api.SetParamsServiceFactory;
import cn.tellazo.operation.pojo.SchemeCountWucha;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    /**
     * Shared by every request this presenter starts; dispatchSub unsubscribes them all at once.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    Contract.View view;

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        // The view is cleared first, then pending requests are cancelled.
        this.dispatchSub();
    }

    public void dispatchSub() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void getZHGWucha(int cabinetId, int groupId) {
        // view must already be attached, or this line throws a NullPointerException.
        view.showProgressDialog();

        // The request is added to the subscription field, so detachView cancels it.
        subscription.add(SetParamsServiceFactory.getZHGWucha(cabinetId, groupId, view)
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<SchemeCountWucha>() {
                    @Override
                    public void _next(SchemeCountWucha schemeCountWucha) {
                        Presenter.this.view.hideProgressDialog();
                        Presenter.this.view.onGetZHGWucha(schemeCountWucha);
                    }

                    @Override
                    public void _error(Throwable e) {
                        // On failure the error goes to the view before the dialog is hidden; on
                        // success the dialog is hidden before the result is delivered.
                        Presenter.this.view.error(e);
                        Presenter.this.view.hideProgressDialog();
                    }
                }));
    }
}
