/*
 * Defines the contract for the works list screen. The view receives each loaded page of cases. The
 * presenter loads pages by index and size, restarts or continues paging, and takes the filter and
 * sort options that later requests use.
 */
package cn.tellazo.store.ui.recommend_detail;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.store.CaseShow;
import cn.tellazo.dklibrary.pojo.store.remote.FiltrateOptionCase;

public interface Contract {
    interface View extends BaseView {
        void onWorksList(CaseShow caseShow);
    }

    interface Presenter extends BasePresenter<View> {
        void getWorksList(Integer index, Integer pagesize);

        void onRefresh();

        void onLoadmore();

        void setSort(FiltrateOptionCase option);
    }
}
