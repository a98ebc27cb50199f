/*
 * Loads one scheme's detail and confirms a scheme, passing each server result or failure to the
 * attached view. Call attachView before either request, because both chains read the view field
 * while they are built. detachView clears that field and unsubscribes the composite subscription.
 * Each request is mapped to the type its subscriber expects, wrapped with a loading dialog bound
 * to the view, and passed through the view's lifecycle transformer.
 */
package cn.tellazo.demand.ui.manuscript_detail;

import android.support.annotation.NonNull;

import cn.tellazo.demand.api.DemandServiceFactory;
import cn.tellazo.demand.pojo.remote.SchemeDetailCase;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    /**
     * Set by attachView and set to null by detachView. Both request methods dereference it while
     * building their chains, so calling them while detached fails with a NullPointerException.
     */
    private Contract.View view;

    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void getScheme(String schemeId) {
        // The map step turns the service response into the SchemeDetailCase the subscriber
        // expects. A failure at any later step goes to _error instead of _next.
        DemandServiceFactory.getScheme(schemeId)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<SchemeDetailCase>() {
                    @Override
                    public void _next(SchemeDetailCase schemeDetailCase) {
                        view.onScheme(schemeDetailCase);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void confirmScheme(String schemeId) {
        // Uses the same chain shape as getScheme, but HttpResultFunc2 yields a BaseResponseBody,
        // and that whole body is handed to onConfirmScheme.
        DemandServiceFactory.confirmScheme(schemeId)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody baseResponseBody) {
                        view.onConfirmScheme(baseResponseBody);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }
}
