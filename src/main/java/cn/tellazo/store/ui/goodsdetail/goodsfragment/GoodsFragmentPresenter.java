/*
 * Presenter for the goods tab: every request's subscription goes into one CompositeSubscription,
 * results go to the attached view's success method and failures to its error method. detachView
 * drops the view and cancels all pending requests at once.
 */
package cn.tellazo.store.ui.goodsdetail.goodsfragment;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.ParameterResult;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.guarantee.GuaranteeResult;

import rx.subscriptions.CompositeSubscription;

/**
 * Loads the supplier guarantees and the product parameters for the goods tab; both requests are
 * cancelled when the view detaches.
 */
public class GoodsFragmentPresenter implements GoodsFragmentContract.Presenter {

    private GoodsFragmentContract.View view;
    /**
     * Created once per presenter; after detachView unsubscribes it, RxJava unsubscribes anything
     * added later straight away, so a detached instance cannot run new requests.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void attachView(@NonNull GoodsFragmentContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // The view is cleared first, then every pending request is cancelled.
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void getGuarantee(String supplierId) {
        // Added to the composite so detachView can cancel it; the reply is mapped through
        // HttpResultFunc before _next receives it.
        subscription.add(StoreServiceFactory.getGuarantee(supplierId, view)
                .map(new HttpResultFunc<GuaranteeResult>())
                .subscribe(new RxSubscriber<GuaranteeResult>() {
                    @Override
                    public void _next(GuaranteeResult result) {
                        view.getGuaranteeSuccess(result);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                }));
    }

    @Override
    public void getParam(String product_id) {
        subscription.add(StoreServiceFactory.getParam(product_id, view)
                .map(new HttpResultFunc<ParameterResult>())
                .subscribe(new RxSubscriber<ParameterResult>() {
                    @Override
                    public void _next(ParameterResult result) {
                        view.getParamSuccess(result);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                }));
    }
}
