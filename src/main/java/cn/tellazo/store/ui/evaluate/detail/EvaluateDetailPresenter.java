/*
 * Drives the evaluation detail screen. It sends praise requests and loads one evaluation, then
 * reports the result or error to the attached view. attachView must come before any request,
 * because the callbacks call view directly. Every request's subscription goes into one
 * CompositeSubscription, which detachView unsubscribes. In RxJava a subscription added to an
 * unsubscribed CompositeSubscription is unsubscribed at once, so requests made after detachView
 * deliver nothing.
 */
package cn.tellazo.store.ui.evaluate.detail;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.store.remote.evaluatelist.EvaluateDetail;

import rx.subscriptions.CompositeSubscription;

public class EvaluateDetailPresenter implements EvaluateDetailContract.Presenter {

    /**
     * Set by attachView and nulled by detachView. Callbacks read it at the moment they run.
     */
    EvaluateDetailContract.View view;
    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void attachView(@NonNull EvaluateDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        // Unsubscribing stops pending callbacks from reaching the view that was just nulled.
        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }

    @Override
    public void praise(String evaluateId,String type) {
        // The response passes through HttpResultFunc, and _next then ignores it. Only failures
        // reach view.error.
        subscription.add(StoreServiceFactory.praise(evaluateId,type)
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }

                    @Override
                    public void _next(Object respond) {

                    }
                }));
    }

    @Override
    public void getMyEvaluate(int evaluateId) {
        // The view is passed both to the service call and to DialogShowFunc, which wraps the
        // stream. On success only the response's detail part is forwarded.
        subscription.add(StoreServiceFactory.getMyEvaluate(evaluateId,view)
                .map(new HttpResultFunc<EvaluateDetail>())
                .compose(new DialogShowFunc<EvaluateDetail>(view))
                .subscribe(new RxSubscriber<EvaluateDetail>() {
                    @Override
                    public void _next(EvaluateDetail respond) {
                        view.onMyEvaluate(respond.getDetail());
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                }));
    }

}
