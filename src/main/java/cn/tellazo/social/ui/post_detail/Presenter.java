/*
 * Drives the post detail screen. articleDetail records the post id and loads the post, and the
 * praise, collect, comment, reply and delete calls all reuse that stored id, so articleDetail has
 * to run first. Each call builds an RxJava request from SocialServiceFactory, maps the response,
 * and reports either the result or the error to the attached view. Every subscription goes into
 * one CompositeSubscription, which detachView unsubscribes. Comment paging keeps a next-page
 * counter that onRefresh resets and onLoadMore advances.
 */
package cn.tellazo.social.ui.post_detail;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.social.SocialServiceFactory;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.social.remote.PostDetailsCase;
import cn.tellazo.dklibrary.pojo.social.remote.comment.CommentCase;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    /**
     * Screen callbacks used by every subscriber below. attachView sets it and detachView sets it
     * back to null.
     */
    private Contract.View view;
    /**
     * Holds every request so that detachView can cancel them together. Once it is unsubscribed,
     * RxJava also unsubscribes anything added to it later.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Post id stored by articleDetail. The other requests send whatever value it holds, which is
     * null before the first detail load.
     */
    private String mArticle_id;
    /**
     * Next comment page to request, starting at 1.
     */
    private int page = 1;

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

    @Override
    public void articleDetail(String id) {
        String user_id = null;
        // A failure while reading the user id is swallowed, and the detail request then goes out
        // with a null user id.
        try {
            user_id = DKApplication.getUserId_2();
        } catch (Exception e) {
            // user id stays null when it cannot be read
        }
        mArticle_id = id;
        articleDetail2(user_id);
    }

    private void articleDetail2(String user_id) {
        // HttpResultFunc turns the response into a PostDetailsCase before it reaches the view.
        Subscription subscribe = SocialServiceFactory.articleDetail(mArticle_id, user_id)
                .map(new HttpResultFunc<PostDetailsCase>())
                .subscribe(new RxSubscriber<PostDetailsCase>() {
                    @Override
                    public void _next(PostDetailsCase pdc) {
                        view.onDetail(pdc);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
        subscription.add(subscribe);
    }

    @Override
    public void articlePraise(String user_id) {
        // This local variable shadows the field, which is why the add below goes through
        // this.subscription. HttpResultFunc2 keeps the BaseResponseBody, and the stream is
        // composed through a DialogShowFunc built on the view.
        Subscription subscription = SocialServiceFactory.articlePraise(mArticle_id, user_id)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<BaseResponseBody>(view))
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody body) {
                        view.onPraiseResult(body);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
        this.subscription.add(subscription);
    }


    @Override
    public void articleCollect(String user_id) {
        // Follows the same flow as praise and reports through onCollectResult.
        Subscription subscribe = SocialServiceFactory.articleCollect(mArticle_id, user_id)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<BaseResponseBody>(view))
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody body) {
                        view.onCollectResult(body);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
        subscription.add(subscribe);
    }

    @Override
    public void getForumComments(Integer pageNum, Integer pageSize) {
        Subscription subscribe = SocialServiceFactory.getForumComments(mArticle_id, pageNum, pageSize)
                .map(new HttpResultFunc<CommentCase>())
                .subscribe(new RxSubscriber<CommentCase>() {
                    @Override
                    public void _next(CommentCase cc) {
                        view.onForumComments(cc);
                    }

                    @Override
                    public void _error(Throwable e) {
                        // onLoadMore has already advanced page past pageNum. If no later call
                        // moved it further, page is rolled back so the next load retries the
                        // failed page. Example: page 3 is requested, page becomes 4, the call
                        // fails, 4 equals 3 + 1, so page returns to 3.
                        if (page == pageNum + 1) {
                            page = pageNum;
                        }
                        view.error(e);
                    }
                });
        subscription.add(subscribe);
    }

    @Override
    public void onRefresh() {
        // Example: page is set to 1, onLoadMore requests page 1, and page is left at 2.
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // The post-increment sends the current page and advances the counter before the response
        // arrives.
        getForumComments(page++, Constant.PAGE_SIZE);
    }

    @Override
    public void replyArticle(String comment, String to_uid, String to_parent_cid, String to_cid) {
        // Null or empty text is reported to the view as an error message, and no request is sent.
        if (comment == null || comment.isEmpty()) {
            this.view.error("评论内容不能为空.");
        } else {
            Subscription subscription = SocialServiceFactory.replyArticle(comment, mArticle_id,
                    to_uid, to_parent_cid, to_cid)
                    .map(new HttpResultFunc2())
                    .compose(new DialogShowFunc<BaseResponseBody>(view))
                    .subscribe(new RxSubscriber<BaseResponseBody>() {
                        @Override
                        public void _next(BaseResponseBody body) {
                            view.onRepluResult(body);
                        }

                        @Override
                        public void _error(Throwable e) {
                            view.error(e);
                        }
                    });
            this.subscription.add(subscription);
        }
    }

    @Override
    public void delOwnerArticle() {
        // The view itself is handed to the factory. Unlike praise, collect and reply, no
        // DialogShowFunc is composed here.
        Subscription subscribe = SocialServiceFactory.delOwnerArticle(mArticle_id, view)
                .map(new HttpResultFunc2())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody body) {
                        view.onDelOwnerArticleResult(body);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
        subscription.add(subscribe);
    }
}
