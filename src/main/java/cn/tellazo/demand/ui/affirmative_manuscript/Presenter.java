/*
 * Fetches the accepted scheme for a demand and passes it to the attached view. The request is
 * mapped through HttpResultFunc, wrapped in DialogShowFunc on the view, and bound to the view's
 * lifecycle. Results go to onAcceptedScheme and errors to view.error. attachView must come before
 * getAcceptedScheme, since the view is used while the chain is built.
 */
package cn.tellazo.demand.ui.affirmative_manuscript;

import android.support.annotation.NonNull;

import cn.tellazo.demand.api.DemandServiceFactory;
import cn.tellazo.demand.pojo.remote.AcceptedSchemeCase;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;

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
        // After detaching, view is null, so a later getAcceptedScheme call would throw
        // NullPointerException when building the chain.
        view = null;
        // The check skips unsubscribe when the composite was never created or is already
        // unsubscribed.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    @Override
    public void getAcceptedScheme(String demandId) {
        DemandServiceFactory.getAcceptedScheme(demandId)
                .map(new HttpResultFunc<>()).compose(new DialogShowFunc<>(view))
                .compose(view.bindToLifecycle()).subscribe(new RxSubscriber<AcceptedSchemeCase>() {
            @Override
            public void _next(AcceptedSchemeCase asc) {
                view.onAcceptedScheme(asc);
            }

            @Override
            public void _error(Throwable e) {
                view.error(e);
            }
        });
    }
}
