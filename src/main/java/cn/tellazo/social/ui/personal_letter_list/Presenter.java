/*
 * Loads one demand's messages for the attached view through an Rx chain. HttpResultFunc unwraps
 * the response, DialogShowFunc shows a dialog around the request, the view's lifecycle transformer
 * ties the stream to the screen, and the result or error is handed to the view. attachView must
 * come before getMyDemandMessages, because the chain reads view as soon as it is built.
 */
package cn.tellazo.social.ui.personal_letter_list;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.social.SocialServiceFactory;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.social.remote.MyDemandMessagesCase;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {
    Contract.View view;
    /**
     * Unsubscribed in detachView together with clearing the view reference.
     */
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


    @Override
    public void getMyDemandMessages(String demand_id) {

        SocialServiceFactory
                .getMyDemandMessages(demand_id)
                .map(new HttpResultFunc<MyDemandMessagesCase>())
                .compose(new DialogShowFunc<MyDemandMessagesCase>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<MyDemandMessagesCase>() {
                    @Override
                    public void _next(MyDemandMessagesCase MyDemandMessagesCase) {
                        // The whole case is passed on; the activity then picks out only the newest
                        // messages.
                        view.onMyDemandMessagesCase(MyDemandMessagesCase);
                    }

                    @Override
                    public void _error(Throwable e) {
                        // Failures, including any raised while unwrapping the response in
                        // HttpResultFunc, reach the view's error handler.
                        view.error(e);
                    }
                });

    }

}
