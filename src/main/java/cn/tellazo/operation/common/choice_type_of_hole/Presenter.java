/*
 * Keeps a reference to the attached view. On detach it drops that reference and unsubscribes the
 * CompositeSubscription if it is still subscribed. Once unsubscribed, a CompositeSubscription also
 * unsubscribes anything added to it later.
 */
package cn.tellazo.operation.common.choice_type_of_hole;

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
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();

            }
        }
    }


}
