/*
 * Loads the two message lists for Contract.View through SocialServiceFactory. Each request is
 * mapped through HttpResultFunc, shows a dialog via DialogShowFunc and is bound to the view's
 * lifecycle. Notifications are paged: onRefresh restarts at page 1, onLoadMore requests the
 * current page and advances the counter, and a failed load steps the counter back so that the same
 * page is requested again. attachView must come before any load, because each pipeline reads
 * this.view when it is built.
 */
package cn.tellazo.social.ui.customization_msg;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.social.SocialServiceFactory;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.social.remote.NotificationsCase;
import cn.tellazo.dklibrary.pojo.social.remote.msg.DemandMessagesCase;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Next page to request. It is 0 until onRefresh first sets it to 1.
     */
    private int page;
    Contract.View view;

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
    public void onRefresh() {
        page = 1;
        // Refresh fetches page 1 and, unless it fails, leaves page at 2 for the next load.
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // The page is bumped when requested and stepped back if that load fails.
        // Page size is fixed at 20.
        getNotifications(page++, Constant.PAGE_SIZE);
    }

    @Override
    public void getDemandMessages() {
        SocialServiceFactory.getDemandMessages()
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(this.view))
                .compose(this.view.bindToLifecycle())
                .subscribe(new RxSubscriber<DemandMessagesCase>() {
                    @Override
                    public void _next(DemandMessagesCase dmc) {
                        view.onDirectMsg(dmc);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void getNotifications(final Integer page, Integer pageSize) {
        SocialServiceFactory.getNotifications(page, pageSize)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(this.view))
                .compose(this.view.bindToLifecycle())
                .subscribe(new RxSubscriber<NotificationsCase>() {
                    @Override
                    public void _next(NotificationsCase nc) {
                        view.onNoticeMsg(nc);
                    }

                    @Override
                    public void _error(Throwable e) {
                        // Rolls back only if no later call has moved the counter. For example,
                        // requesting page 3 leaves the counter at 4, so a failure returns it to 3.
                        // If a refresh has meanwhile set it to 2, the failure leaves it alone.
                        if (Presenter.this.page == page + 1) {
                            Presenter.this.page = page;
                        }
                        view.error(e);
                    }
                });
    }
}
