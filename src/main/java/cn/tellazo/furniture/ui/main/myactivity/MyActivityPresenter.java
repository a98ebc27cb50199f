/*
 * Loads the user's activities of one type page by page and hands them to the base presenter.
 * setType must be called before the first load, because the type goes into every request.
 */
package cn.tellazo.furniture.ui.main.myactivity;

import cn.tellazo.dklibrary.api.home.HomeServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewPresenter;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.home.GameResult;
import cn.tellazo.furniture.R;

public class MyActivityPresenter extends BaseRecyclerViewPresenter<GameResult.ActivityListBean> {

    private String type;

    @Override
    public void onLoadMore() {
        HomeServiceFactory.getMyActivity(type,page++, view)
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<GameResult>() {
                    @Override
                    public void _next(GameResult result) {
                        // && binds tighter than ||. Because page is already incremented, page
                        // equals 2 only for the request sent while it held 1. So a non-empty list,
                        // or any response to a later page, goes to loadSccess. Only an empty or
                        // null list from that first request shows the no-activity state.
                        if (result.getActivity_list() != null && !result.getActivity_list().isEmpty() || page != 2) {
                            loadSccess(result.getActivity_list());
                        }else {
                            view.showEmpty(R.mipmap.ill_noactivity,R.string.no_activity);
                        }


                    }

                    @Override
                    public void _error(Throwable e) {
                        // The failed page is asked for again on the next load.
                        page--;
                        error(e);
                    }
                });
    }
    public void setType(String type) {
        this.type = type;
    }
}
