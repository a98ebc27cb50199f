/*
 * Fetches paged lists for the fragment, calling the demand endpoint when type is 0 and the
 * contributions endpoint otherwise, filtered by the status last passed to setShowStatus. onRefresh
 * resets this type's page counter to 1, and onLoadMore sends the current counter and then advances
 * it. Each response is unwrapped by HttpResultFunc and tied to the view's lifecycle. It then
 * reaches the view either as rows or as the empty page. A failure passes the error to the view and
 * rolls the counter back, so the same page is requested again.
 */
package cn.tellazo.demand.ui.my_demand;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import cn.tellazo.demand.R;
import cn.tellazo.demand.api.DemandServiceFactory;
import cn.tellazo.demand.pojo.remote.MyDemandOrContributionsListCase;
import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    Contract.View view;
    private CompositeSubscription subscription = new CompositeSubscription();
    private final int type;
    private int mState;

    /**
     * Next page to request for type 0 and type 1; in any one instance only the counter matching
     * type changes.
     */
    private int page0;
    private int page1;

    public Presenter(int type) {
        this.type = type;
    }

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
    public void getMyDemandList(int state, final Integer page, Integer pageSize) {
        // Needs an attached view, since view is used both to bind the lifecycle and in the
        // callbacks.
        DemandServiceFactory.getMyDemandList(state, page, pageSize)
                .map(new HttpResultFunc<MyDemandOrContributionsListCase>())
                .compose(view.<MyDemandOrContributionsListCase>bindToLifecycle())
                .subscribe(new RxSubscriber<MyDemandOrContributionsListCase>() {
                    @Override
                    public void _next(MyDemandOrContributionsListCase mdoclc) {
                        // A null list, or an empty first page, shows the empty page; an empty
                        // later page is passed on to the list so earlier rows stay.
                        if (mdoclc.getLists() != null && (!mdoclc.getLists().isEmpty() || (page != null && page > 1))) {
                            view.onMyDemandOrContributionsList(mdoclc);
                        } else {
                            view.showEmpty(R.mipmap.ill_noscheme, R.string.no_demand, R.string.no_demand_2);
                        }
                    }

                    @Override
                    public void _error(Throwable s) {
                        // page holds the value before the increment. If page 1 was sent, page0 is
                        // now 2, so on failure it goes back to 1 and the next load more retries
                        // page 1. If the counter has moved on since the request, it is left alone.
                        if (page != null && page0 == page + 1) page0 = page;
                        view.error(s);
                    }
                });
    }

    @Override
    public void getMyContributions(int state, final Integer page, Integer pageSize) {
        DemandServiceFactory.getMyContributions(state, page, pageSize)
                .map(new HttpResultFunc<MyDemandOrContributionsListCase>())
                .compose(view.<MyDemandOrContributionsListCase>bindToLifecycle())
                .subscribe(new RxSubscriber<MyDemandOrContributionsListCase>() {
                    @Override
                    public void _next(MyDemandOrContributionsListCase mdoclc) {
                        if (mdoclc.getLists() != null && (!mdoclc.getLists().isEmpty() || (page != null && page > 1))) {
                            view.onMyDemandOrContributionsList(mdoclc);
                        } else {
                            view.showEmpty(R.mipmap.ill_noscheme, R.string.no_demand, R.string.no_demand_2);
                        }
                    }

                    @Override
                    public void _error(Throwable s) {
                        // Rolls page1 back the same way page0 is rolled back for demands.
                        if (page != null && page1 == page + 1) page1 = page;
                        view.error(s);
                    }
                });
    }

    @Override
    public void setShowStatus(@IntRange(from = 1, to = 3) int state) {
        mState = state;
    }

    @Override
    public void onRefresh() {
        // All three tabs of a type share one counter, so a tab switch goes through here to start
        // the new status at page one.
        if (type == 0) {
            page0 = 1;
        } else {
            page1 = 1;
        }
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        if (type == 0) {
            // The post-increment sends the current page and leaves the counter at the next one.
            getMyDemandList(mState, page0++, Constant.PAGE_SIZE);
        } else {
            getMyContributions(mState, page1++, Constant.PAGE_SIZE);
        }
    }
}
