/*
 * Pages through the user's schemes of the type given to setSchemeType and passes each page to the
 * view along with isRefresh, which says whether that page came from a refresh. setSchemeType must
 * be called before the first load, because schemeType is sent as it stands. page is shared by both
 * paths: refresh resets it to 1, every request sends it and then increments it, and a failure
 * steps it back.
 */
package cn.tellazo.user.ui.personalinfo.custom;

import android.support.annotation.NonNull;

import cn.tellazo.demand.api.DemandServiceFactory;
import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.store.MySchemesCase;

/**
 * Loads the user's custom plans of one scheme type, 20 a page.
 */
public class Presenter implements Contract.Presenter {
    private Contract.View view;
    private String schemeType;
    private int page;

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void setSchemeType(String schemeType) {
        this.schemeType = schemeType;
    }

    @Override
    public void onRefresh() {
        page = 1;
        getMySchemes(true);
    }

    @Override
    public void onLoadMore() {
        // Uses page as left by the previous load, so it must follow a refresh.
        getMySchemes(false);
    }

    private void getMySchemes(boolean isRefresh) {
        DemandServiceFactory.getMySchemes(schemeType, page++, Constant.PAGE_SIZE, view)
                .map(new HttpResultFunc<MySchemesCase>())
                .subscribe(new RxSubscriber<MySchemesCase>() {
                    @Override
                    public void _next(MySchemesCase mySchemesCase) {
                        view.onMyShemeCaseList(mySchemesCase, isRefresh);
                    }

                    @Override
                    public void _error(Throwable e) {
                        page--;
                        // _next never ran, so the view is first told to stop its refresh or load
                        // indicator and then shown the error.
                        view.refreshOrLoadFinish(isRefresh);
                        view.error(e);
                    }
                });
    }
}
