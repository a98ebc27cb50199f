/*
 * Holds the attached view for the cabinet-parameter screen, plus a composite of Rx subscriptions
 * that detachView cancels together.
 */
package cn.tellazo.operation.in_wall_move_door.set_cabinet_params;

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
        // Once unsubscribed, RxJava immediately unsubscribes anything later added to this same
        // composite.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
