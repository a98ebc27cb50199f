/*
 * Presenter that holds the attached view and a CompositeSubscription. detachView drops the view
 * and unsubscribes the composite, after which any subscription added to it is unsubscribed at
 * once.
 */
package cn.tellazo.store.ui.myorder;

import android.support.annotation.NonNull;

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
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
