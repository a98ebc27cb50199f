/*
 * Loads news page by page for the list screen. onRefresh resets the counter to 1 and falls through
 * to onLoadMore, which requests the current page and advances the counter. Each request shows the
 * view's dialog, unwraps the server result and forwards it to the view. A failure steps the
 * counter back. detachView cancels all collected requests together.
 */
package cn.tellazo.social.ui.information;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.social.SocialServiceFactory;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.pojo.social.remote.InformationCase;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    Contract.View view;
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Holds the next page to request; while a request is in flight it is already one past that
     * request's page.
     */
    int page = 1;


    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        // A CompositeSubscription that has been unsubscribed also unsubscribes anything added to
        // it later, so this presenter cannot load again after detach.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void getNewsList(Integer page, Integer page_size) {
        // The view passed to DialogShowFunc is taken when the request is built, so attachView must
        // come first.
        Subscription subscribe = SocialServiceFactory.getNewsList(page, page_size)
                                                     .compose(new DialogShowFunc<>(view))
                                                     .map(new HttpResultFunc<>())
                                                     .subscribe(new Subscriber<InformationCase>() {
                                                         @Override
                                                         public void onCompleted() {
                                                         }

                                                         @Override
                                                         public void onError(Throwable e) {
                                                             // page was advanced past the failed page: step it back.
                                                             if (Presenter.this.page == page + 1) {
                                                                 Presenter.this.page = page;
                                                             }
                                                             view.error(e);
                                                         }

                                                         @Override
                                                         public void onNext(InformationCase ic) {
                                                             view.onSuccess(ic);
                                                         }
                                                     });
        subscription.add(subscribe);
    }

    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();

    }

    @Override
    public void onLoadMore() {
        // Post-increment sends the current value and stores the next one: with page 1, page 1 is
        // requested and page becomes 2.
        getNewsList(page++, Constant.PAGE_SIZE);
    }
}
