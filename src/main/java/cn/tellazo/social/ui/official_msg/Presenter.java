/*
 * Fetches pages of official messages and hands each page to the attached view. It tracks the next
 * page number: onRefresh resets it to 1, and onLoadMore requests the current value and advances
 * it. A failed request rolls the number back unless some other call has moved it in the meantime.
 * Every subscription is collected so that detachView can cancel them all together.
 */
package cn.tellazo.social.ui.official_msg;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.social.SocialServiceFactory;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.social.remote.msg.OfficalMsgCase;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {
    Contract.View view;
    /**
     * Once this composite is unsubscribed in detachView, RxJava unsubscribes any subscription
     * added later at once.
     */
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

	/**
	 * The page to request next; it advances when a request is issued and steps back if that
	 * request fails.
	 */
	private int page = 1;
	@Override
	public void onRefresh() {
		page = 1;
		onLoadMore();
	}

	@Override
	public void onLoadMore() {
		// Post-increment sends the current page and stores the next one: starting from 1, page 1
		// is requested and the field becomes 2.
		getOfficialMessages(page++, Constant.PAGE_SIZE);
	}

	@Override
	public void getOfficialMessages(Integer page, Integer pageSize) {
        Subscription subscribe = SocialServiceFactory.getOfficialMessages(page,pageSize)
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<OfficalMsgCase>() {
                    @Override
                    public void _next(OfficalMsgCase omc) {
                        view.onOfficialMessages(omc);
                    }

                    @Override
                    public void _error(Throwable e) {
                        // The page parameter is the failed request's page, and Presenter.this.page
                        // is the field. If page 2 fails while the field is 3, the field returns to
                        // 2 so the next load retries page 2. If another call has changed the field
                        // in the meantime, it is left as it is.
                        if (Presenter.this.page == page + 1) {
                            Presenter.this.page = page;
                        }
                        view.error(e);
                    }
                });

        subscription.add(subscribe);
	}
}
