/*
 * Runs article searches and hot-word lookups for the search screen and pushes the results to the
 * attached view. setKeyWord stores the query and restarts paging, onLoadMore requests the stored
 * page with the stored filters, and a successful reply advances the page number. Search
 * subscriptions go into one composite that detachView cancels, while the hot-word request is bound
 * to the view's lifecycle instead.
 */
package cn.tellazo.social.ui.search;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.social.SocialServiceFactory;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.pojo.social.ForumCase;
import cn.tellazo.dklibrary.throwable.LocalException;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {
    Contract.View view;
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Query stored by setKeyWord and reused by every refresh and load-more request.
     */
    String keyword;
    /**
     * Next page to request, starting at 1; it changes only when a response succeeds.
     */
    int page = 1;
    /**
     * Default filters, which setBundle overrides from the launching intent.
     */
    String article_type = "all", sort = "hot";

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
    public void setBundle(Activity activity) {
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle==null){
            return;
        }
        // article_type falls back to "all" when the extra is missing, while sort takes the extra
        // as is and becomes null when it is absent.
        article_type = bundle.getString("article_type", "all");
        sort = bundle.getString("sort");
    }


    @Override
    public void setKeyWord(String keyword) {
        this.keyword = keyword;
        onReFresh();
    }

    @Override
    public void articleSearch(String keyword, Integer page, Integer pageSize, String article_type, String sort) {
        // A failure to read the user id is only logged, and the search is then sent with a null
        // user id.
        String user_id = null;
        try {
            user_id = DKApplication.getUserId_2();
        } catch (Exception e) {
            Logger.d(e.toString());
        }
        Subscription subscribe = SocialServiceFactory.articleSearch(keyword, page, pageSize, user_id, article_type, sort)
                .map(new HttpResultFunc<ForumCase>())
                .compose(new DialogShowFunc<>(view))
                .subscribe(new RxSubscriber<ForumCase>() {
                    @Override
                    public void _next(ForumCase fc) {
                        // If page 3 was sent, a successful reply sets the counter to 4. A failed
                        // reply leaves it at 3, so the next load-more asks for page 3 again.
                        if (page != null) {
                            Presenter.this.page = page + 1;
                        }
                        view.onArticleSearch(fc);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
        // Kept in the composite so detachView can cancel a search that is still in flight.
        subscription.add(subscribe);
    }

    @Override
    public void onReFresh() {
       // Resets paging to 1, then loads it, which leaves page at 2 once it succeeds.
       page = 1;
       onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // The current page is sent and the counter moves on when it arrives, so page 1 is followed
        // by 2, then 3, and so on, at 20 items a page.
        articleSearch(keyword, page, Constant.PAGE_SIZE, article_type, sort);
    }

    @Override
    public void getHotSearch() {
        SocialServiceFactory.getHotSearch()
                .map(new HttpResultFunc<>())
                .map(map -> map.get("key_list"))
                .compose(new DialogShowFunc<>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<List<String>>() {
                    @Override
                    public void _next(List<String> keyList) {
                        view.onHotSearch(keyList);
                    }

                    @Override
                    public void _error(Throwable e) {
                        // The real error is replaced by a fixed local message before it reaches
                        // the view.
                        view.error(new LocalException("热搜词汇获取失败"));
                    }
                });
    }
}
