/*
 * Fetches a logistics detail for the attached view and reports it back. getLogisticsDetail maps
 * the service result through HttpResultFunc, shows a loading dialog through the view and ties the
 * request to the view's lifecycle. It then sends success to onLogistDetail and failure to error.
 * detachView drops the view and unsubscribes the composite subscription.
 */
package cn.tellazo.social.ui.distribution_detail;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.social.SocialServiceFactory;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.social.remote.msg.LogistDetail;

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
        // The isUnsubscribed check makes a repeated detach a no-op.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void getLogisticsDetail(String logistics_id) {
        // The view is dereferenced right away here, so this must only be called while a view is
        // attached.
        SocialServiceFactory.getLogisticsDetail(logistics_id)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<LogistDetail>() {
                    @Override
                    public void _next(LogistDetail logistDetail) {
                        view.onLogistDetail(logistDetail);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

}
