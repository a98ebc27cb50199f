/*
 * Loads one official message's detail by id and passes the result to the attached view, or passes
 * a failure to view.error. The request stream is composed with DialogShowFunc built from the view,
 * then mapped through HttpResultFunc. Its subscription joins a composite that detachView cancels.
 */
package cn.tellazo.social.ui.official_msg_detail;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.social.SocialServiceFactory;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.social.remote.msg.OfficalMsgDetailCase;

import rx.Subscription;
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
        // The view is cleared and the pending request cancelled together, so no result reaches a
        // destroyed screen.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

	@Override
	public void getOfficialMessageDetail(String newId) {
        Subscription subscribe = SocialServiceFactory.getOfficialMessageDetail(newId)
                .compose(new DialogShowFunc<>(view))
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<OfficalMsgDetailCase>() {
                    @Override
                    public void _next(OfficalMsgDetailCase omdc) {
                        view.onOfficialMessageDetail(omdc);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });

        subscription.add(subscribe);

	}
}
