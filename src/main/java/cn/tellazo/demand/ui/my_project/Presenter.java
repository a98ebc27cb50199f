/*
 * Loads the user's schemes page by page and deletes a scheme, reporting results to an attached
 * Contract.View. onRefresh restarts at page 1, and onLoadMore requests the current page of the
 * current classify type. Each response goes to onMySchemes, and the empty-state screen appears
 * only for an empty first page. attachView must come before any request, because every request
 * composes view.bindToLifecycle(); detachView drops the view.
 */
package cn.tellazo.demand.ui.my_project;

import android.support.annotation.NonNull;

import cn.tellazo.demand.R;
import cn.tellazo.demand.api.DemandServiceFactory;
import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.store.MySchemesCase;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    private CompositeSubscription subscription = new CompositeSubscription();
    private Contract.View view;

    /**
     * Next page to request. It is 0 until onRefresh sets it to 1.
     */
    private int page;
    private String scheme_type = "all";


    @Override
    public void attachView(@NonNull Contract.View v) {
        this.view = v;
    }

    @Override
    public void detachView() {
        view = null;
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }


    @Override
    public void getMySchemes(String scheme_type, Integer page_index, Integer page_size) {
        DemandServiceFactory.getMySchemes(scheme_type, page_index, page_size).map(new HttpResultFunc<>()).compose(view.bindToLifecycle()).subscribe(new RxSubscriber<MySchemesCase>() {

            @Override
            public void _next(MySchemesCase mySchemesCase) {
                view.onMySchemes(mySchemesCase);
                if (mySchemesCase.getList() == null || mySchemesCase.getList().isEmpty()) {
                    if (page_index == 1) {
                        view.showEmpty(R.mipmap.ill_noscheme, R.string.no_scheme, R.string.no_scheme_2);
                    }
                }
            }

            @Override
            public void _error(Throwable e) {
                // Rolls back the increment only if no later request has moved page on. After
                // sending page 2, page is 3, so a failure sets it back to 2 and the next load
                // retries that page.
                if (page == page_index + 1) {
                    page = page_index;
                }
                view.error(e);
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // Post-increment sends the current page and moves to the next, e.g. 1 then 2; a failed
        // request steps it back.
        getMySchemes(scheme_type, page++, Constant.PAGE_SIZE);
    }


    @Override
    public void setClassify(String scheme_type) {
        // Takes effect on the next request only. page is not reset here, so onRefresh is needed to
        // start the new type from page 1.
        this.scheme_type = scheme_type;
    }

    @Override
    public void deleteMyScheme(String scheme_id) {
        DemandServiceFactory.deleteMyScheme(scheme_id).map(new HttpResultFunc2()).compose(view.bindToLifecycle()).subscribe(new RxSubscriber<BaseResponseBody>() {
            @Override
            public void _next(BaseResponseBody responseBody) {
                view.onDeleteMyScheme(responseBody);
            }

            @Override
            public void _error(Throwable e) {
                view.error(e);
            }
        });
    }


}
