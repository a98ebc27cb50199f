/*
 * Fetches activity data for an attached Contract.View and hands each result back to it. Each
 * request comes from ActiveServiceFactory, is unwrapped by HttpResultFunc and wrapped by
 * DialogShowFunc tied to the view, and its subscription joins one shared CompositeSubscription.
 * attachView must come before any request, because the view is passed in when the request is
 * built. detachView nulls the view and unsubscribes every pending request.
 */
package cn.tellazo.store.ui.active;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.ActiveInfo;
import cn.tellazo.store.api.ActiveServiceFactory;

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
        // A CompositeSubscription that has been unsubscribed cancels anything added later at once,
        // so this presenter cannot issue requests after detachView.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void getActiveList(int page, int pageSize) {
        // page and pageSize go to the factory unchanged and in that order.
        subscription.add(ActiveServiceFactory.getActiveList(page, pageSize, view)
                .map(new HttpResultFunc<ActiveInfo>())
                .compose(new DialogShowFunc<ActiveInfo>(view))
                .subscribe(new RxSubscriber<ActiveInfo>() {
                    @Override
                    public void _next(ActiveInfo activeInfo) {
                        view.getActiveListSuccess(activeInfo);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                })
        );
    }

    @Override
    public void getActiveDetail(int id) {
        subscription.add(ActiveServiceFactory.getActiveDetail(id, view)
                .map(new HttpResultFunc<ActiveInfo>())
                .compose(new DialogShowFunc<ActiveInfo>(view))
                .subscribe(new RxSubscriber<ActiveInfo>() {
                    @Override
                    public void _next(ActiveInfo activeInfo) {
                        // Only the activity_info part of the response reaches the view, not the
                        // whole ActiveInfo.
                        view.getAtiveDetail(activeInfo.getActivity_info());
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                })
        );
    }
}
