package cn.tellazo.store.ui.my_works_list;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.store.CaseShow;

import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the works list. It keeps a 1-based page cursor that always points at the next page
 * to request.
 */
public class Presenter implements Contract.Presenter {
    private Contract.View view;
    private int page;
    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // The view is dropped before unsubscribing, so callbacks cannot reach a destroyed
        // activity.
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onRefresh() {
        // The cursor resets to 1 and then loads that page. Once it arrives, page is 2.
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // Sends the current page; the cursor advances only when it arrives, so a failed page is
        // asked for again. Calling on refresh gives 1, and the next load-more gives 2.
        getMyWorksList(page, Constant.PAGE_SIZE);
    }

    @Override
    public void getMyWorksList(Integer pageIndex, Integer pageSize) {
        StoreServiceFactory.getMyWorksList(pageIndex, pageSize)
                .map(new HttpResultFunc<>())
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<CaseShow>() {

                    @Override
                    public void _next(CaseShow caseShow) {
                        page = pageIndex + 1;
                        view.onMyWorksList(caseShow);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }
}
