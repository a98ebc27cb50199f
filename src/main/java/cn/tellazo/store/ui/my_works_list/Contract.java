/*
 * Declares the two sides of the works-list screen. The view receives one page of case data, and
 * the presenter serves refresh, load-more and direct page requests.
 */
package cn.tellazo.store.ui.my_works_list;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.store.CaseShow;

public interface Contract {
    interface View extends BaseView {
        void onMyWorksList(CaseShow caseShow);
    }

    interface Presenter extends BasePresenter<View> {
        void onRefresh();

        void onLoadMore();

        void getMyWorksList(Integer pageIndex, Integer pageSize);
    }
}
