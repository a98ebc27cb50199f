/*
 * Fetches one article for the detail screen. getNewsInfo builds a request that shows the view's
 * dialog, unwraps the server result, and passes the article or the error to the view. The
 * subscription is kept so that detachView can cancel it.
 */
package cn.tellazo.social.ui.information_detail;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.social.SocialServiceFactory;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.social.remote.NewSDetailCase;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    /**
     * Cleared in detachView, which also cancels pending requests so their callbacks do not run
     * afterward.
     */
    Contract.View view;
    private CompositeSubscription subscription=new CompositeSubscription();

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view=view;
    }

    @Override
    public void detachView() {
        this.view=null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void getNewsInfo(String new_id) {
        // DialogShowFunc receives the view when the request is built, so attachView must run
        // first. Unlike the list presenter, there is no page counter to roll back on error.
        Subscription subscribe = SocialServiceFactory.getNewsInfo(new_id)
                                                     .compose(new DialogShowFunc<>(view))
                                                     .map(new HttpResultFunc<>())
                                                     .subscribe(new RxSubscriber<NewSDetailCase>() {
                                                         @Override
                                                         public void _next(NewSDetailCase nsdc) {
                                                            view.onSuccess(nsdc);
                                                         }

                                                         @Override
                                                         public void _error(Throwable e) {
                                                             view.error(e);
                                                         }
                                                     });
        subscription.add(subscribe);
    }
}
