/*
 * Presenter for the paged activity list, also usable as a swipe refresh and load-more listener. It
 * keeps one piece of state, the next page number. A refresh resets it and reuses the load-more
 * request, and every successful response moves it forward before the list reaches the view.
 */
package cn.tellazo.furniture.ui.main.esocial.moreactivity;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.home.HomeServiceFactory;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.home.GameResult;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

public class ActivityPresenter implements ActivityContract.Presenter, OnRefreshListener,
        OnLoadMoreListener {

    ActivityContract.View view;
    /**
     * Next page to request, 1-based. For example, a refresh asks for page 1 and sets this to 2 on
     * success, so the next load-more asks for page 2.
     */
    int page = 1;


    @Override
    public void attachView(@NonNull ActivityContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onRefresh() {
        // Resetting first makes the shared load-more path fetch the first page.
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // The page moves on only when the request succeeds.
        // After a failed request, the next load-more asks for the same page again.
        HomeServiceFactory.getGameList(page, Constant.PAGE_SIZE, view)
                .map(new HttpResultFunc<GameResult>())
                .subscribe(new RxSubscriber<GameResult>() {
                    @Override
                    public void _next(GameResult gameResult) {
                        // Incremented before the view callback, so the count is already advanced
                        // while the view handles the data.
                        page++;
                        view.getGameActivitysFinish(gameResult.getActivity_list());
                    }

                    @Override
                    public void _error(Throwable throwable) {
                        view.error(throwable);
                    }
                });
    }
}
