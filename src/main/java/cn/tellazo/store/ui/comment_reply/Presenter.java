/*
 * Connects the comment-reply screen to the store service. getCommentDetail and replyArticle each
 * build a request observable and unwrap the response with a HttpResultFunc mapper. Each wraps the
 * request in DialogShowFunc bound to the current view, subscribes, and forwards success or failure
 * to that view. attachView has to run before either request, because the view reference is read
 * when the dialog transformer is built and again in the callbacks. Every subscription goes into
 * one CompositeSubscription, so detachView can clear the view and cancel all pending requests
 * together.
 */
package cn.tellazo.store.ui.comment_reply;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.store.remote.comment.CommentDetailCase;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    /**
     * Set by attachView and cleared by detachView; both callbacks read it at delivery time rather
     * than capturing it at request time.
     */
    Contract.View view;

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        // Once a CompositeSubscription is unsubscribed, anything added to it later is unsubscribed
        // at once, so requests issued after detachView are cancelled as soon as they are added.
        if(subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }

    /**
     * Created with the presenter and shared by both request methods.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void getCommentDetail(String commentId) {
        Subscription subscription = StoreServiceFactory.getCommentDetail(commentId)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
                .subscribe(new RxSubscriber<CommentDetailCase>() {
                    @Override
                    public void _next(CommentDetailCase commentDetail) {
                        Presenter.this.view.onCommentDetail(commentDetail);
                    }

                    @Override
                    public void _error(Throwable e) {
                        Presenter.this.view.error(e);
                    }
                });
        // The local variable shadows the field, so the field has to be named through this here.
        this.subscription.add(subscription);
    }

    @Override
    public void replyArticle(String content, String worksId, String byUserId, String parentCommentId, String byCommentId) {
        // HttpResultFunc2 yields the whole BaseResponseBody rather than a typed payload, and the
        // activity reads its message to build the toast.
        Subscription subscription = StoreServiceFactory.replyWorks(content, worksId, byUserId, parentCommentId, byCommentId)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<>(view))
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody body) {
                        Presenter.this.view.onRepluResult(body);
                    }

                    @Override
                    public void _error(Throwable e) {
                        Presenter.this.view.error(e);
                    }
                });

        this.subscription.add(subscription);
    }
}
