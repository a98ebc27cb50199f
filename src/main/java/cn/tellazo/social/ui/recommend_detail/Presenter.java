/*
 * Holds the attached view and one RxJava composite subscription, and detaching drops the view and
 * unsubscribes the whole composite. After that, anything later added to the composite is
 * unsubscribed at once, so a detached presenter should not be reused.
 */
package cn.tellazo.social.ui.recommend_detail;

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
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
