/*
 * Posts replies and loads a comment's detail for the attached view, each as an Rx chain whose
 * subscription is added to one composite so detachView can cancel both. replyArticle checks its
 * inputs first, unwraps the response with HttpResultFunc2 and hands the body to onRepluResult.
 * getCommentDetail logs raw items and errors, unwraps with HttpResultFunc and passes only the
 * inner comment detail to onCommentDetail. Both chains show a dialog through DialogShowFunc and
 * send failures to view.error.
 */
package cn.tellazo.social.ui.post_comment_reply;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.social.SocialServiceFactory;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.pojo.social.remote.comment.CommentDetailCase;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {
    Contract.View view;
    private CompositeSubscription subscription = new CompositeSubscription();
    boolean flag = false;

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        // Once unsubscribed, a CompositeSubscription unsubscribes anything added to it later at
        // once, so requests started after detaching are cancelled as soon as they are added.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

    }


    @Override
    public void replyArticle(String content, String article_id, String over_comment_id, String by_user_id, String by_comment_id) {
        // A null article id means the comment detail has not loaded yet; the call returns without
        // telling the view.
        if (article_id == null) {
            return;
        }

        // Empty text is reported through view.error and no request is sent; text made only of
        // spaces passes this check.
        if (content == null || content.isEmpty()) {
            view.error("评论内容不能为空.");
            return;
        }


        Subscription subscribe = SocialServiceFactory.replyArticle(content, article_id, over_comment_id, by_user_id, by_comment_id)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<BaseResponseBody>(view))
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody repluResult) {
                        view.onRepluResult(repluResult);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
        // Keeping the subscription lets detachView cancel a reply that is still in flight.
        subscription.add(subscribe);
    }

    @Override
    public void getCommentDetail(String comment_id) {
        // Added to the composite subscription, so detachView cancels a detail request still in flight.
        Subscription subscribe = SocialServiceFactory
                .getCommentDetail(comment_id)
                .doOnError(e -> {
                    // This only logs; the error still flows on to the subscriber's _error.
                    Logger.e("TAG2", "doOnError : " + e.toString());
                })
                .doOnNext((body) -> {
                    // Logs the raw body before HttpResultFunc unwraps it; the item passes on
                    // unchanged.
                    Logger.e("TAG2", "doOnNext : " + body.toString());
                })
                .map(new HttpResultFunc<CommentDetailCase>())
                .compose(new DialogShowFunc<CommentDetailCase>(view))
                .subscribe(new RxSubscriber<CommentDetailCase>() {
                    @Override
                    public void _next(CommentDetailCase commentDetailCase) {
                        // Only the inner comment detail reaches the view, and onCommentDetail
                        // returns early if it is null.
                        view.onCommentDetail(commentDetailCase.getComment_detail());
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
        subscription.add(subscribe);
    }

}
