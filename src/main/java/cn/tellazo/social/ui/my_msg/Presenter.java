/*
 * Fetches the message box summary and reshapes it into the rows the screen lists. The result is
 * unwrapped, run with a dialog tied to the view, then the official, need, forum and delivery
 * messages become rows tagged with types 1 to 4 in that order; the result or error goes to the
 * attached view. Each request's subscription joins one composite, which detachView unsubscribes.
 */
package cn.tellazo.social.ui.my_msg;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.social.SocialServiceFactory;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.social.remote.msg.MyMsgCase;

import java.util.ArrayList;
import java.util.List;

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
        this.view = null;
        // In RxJava 1, once a CompositeSubscription is unsubscribed, any subscription added to it
        // later is unsubscribed at once, so requests made after detach are dropped.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void myMessageBox() {
        Subscription subscription = SocialServiceFactory.myMessageBox("xxx")
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
                .map(mmc -> {
                    List<MyMsgCase.MessagesBean.MsgBean> list = new ArrayList<>();
                    MyMsgCase.MessagesBean messages = mmc.getMessages();
                    // setType is used here as returning the bean it tags, so tagging and adding
                    // happen in one step; the order of these calls fixes each category's position
                    // in the list.
                    list.add(messages.getOfficial().setType(1));
                    list.add(messages.getNeed().setType(2));
                    list.add(messages.getForum().setType(3));
                    list.add(messages.getDelivery().setType(4));
                    mmc.setBeanList(list);
                    return mmc;

                })
                .subscribe(new RxSubscriber<MyMsgCase>() {
                    @Override
                    public void _next(MyMsgCase mmc) {
                        view.onMyMsgResult(mmc);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
        this.subscription.add(subscription);
    }
}
