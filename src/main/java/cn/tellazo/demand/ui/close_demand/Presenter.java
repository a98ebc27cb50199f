/*
 * Loads the list of reasons for closing a demand and submits a demand cancellation, passing each
 * result or error back to the attached view. attachView must run before either request, because
 * both requests call view.bindToLifecycle() and then report through the view. cancelMyDemand
 * checks its inputs locally first and reports a failed check as a LocalException through
 * view.error, without any network call. detachView clears the view and unsubscribes the shared
 * CompositeSubscription.
 */
package cn.tellazo.demand.ui.close_demand;

import android.support.annotation.NonNull;

import cn.tellazo.demand.api.DemandServiceFactory;
import cn.tellazo.demand.pojo.remote.CloseDemandReasonCase;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.throwable.LocalException;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {
    /**
     * Null until attachView and again after detachView, so a request started while detached fails
     * at view.bindToLifecycle().
     */
    Contract.View view;
    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        // The guard keeps a repeated detachView from unsubscribing twice.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void closeReason() {
        // The reply goes through HttpResultFunc and then through the view's lifecycle transformer,
        // so _next receives a CloseDemandReasonCase and any failure reaches view.error.
        DemandServiceFactory.closeReason()
                .map(new HttpResultFunc<>())
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<CloseDemandReasonCase>() {
                    @Override
                    public void _next(CloseDemandReasonCase cdrc) {
                        view.onCloseReason(cdrc);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void cancelMyDemand(String demandId, String reason, String description, int maxDescriptionLength) {

        // A missing reason is checked before the description length, so both problems at once
        // report only the reason.
        if (reason == null) {
            view.error(new LocalException("请选择关闭原因."));
            return;
        }

        // The limit is inclusive: with maxDescriptionLength 200, a 200-character description
        // passes and a 201-character one is rejected.
        if (description.length() > maxDescriptionLength) {
            view.error(new LocalException("关闭说明请控制在" + maxDescriptionLength + "以内."));
            return;
        }


        // DialogShowFunc is built from the view and composed before the lifecycle binding, so the
        // view's progress dialog covers the request.
        DemandServiceFactory.cancelMyDemand(demandId,
                reason,
                description)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody baseResponseBody) {
                        view.onCancelMyDemand(baseResponseBody);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }
}
