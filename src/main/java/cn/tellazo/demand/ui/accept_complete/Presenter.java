/*
 * Holds the attached view between attachView and detachView, and owns a CompositeSubscription that
 * detachView cancels.
 */
package cn.tellazo.demand.ui.accept_complete;

import android.support.annotation.NonNull;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    private Contract.View view;

    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void attachView(@NonNull Contract.View v) {
        this.view = v;
    }

    @Override
    public void detachView() {
        this.view = null;
        // Once unsubscribed, a CompositeSubscription at once unsubscribes anything added to it
        // later, so work started after a detach and reattach would not run.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

    }
}
