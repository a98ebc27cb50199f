/*
 * Fetches logistics messages for a Contract.View and routes the outcome. A non-empty list goes to
 * onLogisticsMessage, an empty or missing list goes to showEmpty, and a failure goes to error.
 * attachView stores the view, which the callbacks read when the response arrives. Each request
 * joins one CompositeSubscription that detachView unsubscribes.
 */
package cn.tellazo.social.ui.distribution;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.social.SocialServiceFactory;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.social.remote.msg.LogisticsMessage;
import cn.tellazo.social.R;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    /**
     * Set by attachView and cleared by detachView; the subscriber callbacks read it when the
     * response arrives.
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
        // An unsubscribed RxJava CompositeSubscription unsubscribes anything added to it
        // afterwards at once. After detachView, this presenter therefore no longer runs new
        // requests, and a fresh Presenter is needed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Passes the view to SocialServiceFactory along with the request, maps the response through
     * HttpResultFunc into a LogisticsMessage, and subscribes with an RxSubscriber whose _next and
     * _error report to the view.
     */
    @Override
    public void getLogisticsMessage() {
        // tracked so detachView cancels the request before the view is gone
        subscription.add(SocialServiceFactory.getLogisticsMessage(view)
                .map(new HttpResultFunc<>())
                .subscribe(
                        new RxSubscriber<LogisticsMessage>() {
                            @Override
                            public void _next(LogisticsMessage o) {
                                // Null and empty lists are treated alike: both show the empty
                                // state with the nodata message rather than binding an empty list.
                                if (o.getLogistics_messages() != null && !o.getLogistics_messages().isEmpty()) {
                                    view.onLogisticsMessage(o.getLogistics_messages());
                                } else {
                                    view.showEmpty(R.mipmap.ill_noinformation, R.string.nodata);
                                }

                            }

                            @Override
                            public void _error(Throwable e) {
                                // The failure is handed to the view unchanged.
                                view.error(e);
                            }
                        }
                ));
    }
}
