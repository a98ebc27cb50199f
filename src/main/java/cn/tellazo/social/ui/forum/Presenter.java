/*
 * Loads forum article pages and banners for an attached view. HttpResultFunc unwraps each
 * response, and the result or error is passed to the view. Paging state lives in page: onRefresh
 * restarts at 1, onLoadMore requests the current page and advances it, and a failed request steps
 * it back. detachView drops the view and unsubscribes the shared CompositeSubscription.
 */
package cn.tellazo.social.ui.forum;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.social.SocialServiceFactory;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.BannerResult;
import cn.tellazo.dklibrary.pojo.social.ForumCase;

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
        //解绑
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    @Override
    public void getForumArticleList(Integer page, Integer pageSize, String classify, String type) {
        // If looking up the user id throws, the exception is ignored and the list is requested
        // with a null user id.
        String userId = null;
        try {
            userId = DKApplication.getUserId_2();
        } catch (Exception e) {
            // do nothing
        }
        SocialServiceFactory.getForumArticleList(page, pageSize, classify, userId,type,view)
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<ForumCase>() {

                    @Override
                    public void _next(ForumCase forumCase) {
                        Presenter.this.view.onForumArticleList(forumCase);
                    }

                    @Override
                    public void _error(Throwable e) {
                        // Example: onRefresh sets page to 1, the request goes out with page 1, and
                        // page becomes 2. On failure page equals 1 + 1, so it returns to 1 and the
                        // next load retries page 1. If another load has already moved page
                        // further, page is left alone.
                        if (Presenter.this.page == page + 1) {
                            Presenter.this.page = page;
                        }
                        Presenter.this.view.error(e);
                    }
                });
    }

    /**
     * Next page to request. It stays 0 until onRefresh sets it to 1.
     */
    private int page;

    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // Post-increment: the current page is sent and then advanced, and stepped back if it fails.
        // The page size is always 20, with classify "all" and sort "time".
        getForumArticleList(page++, Constant.PAGE_SIZE, "all", "time");
    }

    @Override
    public void getBannerList() {
        SocialServiceFactory.getBannerList("app","forum")
                .map(new HttpResultFunc<>())
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<BannerResult>() {
                    @Override
                    public void _next(BannerResult bannerResult) {
                        Presenter.this.view.onBannerListCase(bannerResult.getBanner_list());
                    }

                    @Override
                    public void _error(Throwable e) {
                        Presenter.this.view.error(e);
                    }
                });
    }
}
