/*
 * Pairs the presenter's requests for one page of the activity list and for one activity's details
 * with the view callbacks that receive each result or a join check.
 */
package cn.tellazo.store.ui.active;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.ActiveInfo;

public interface Contract {

    interface Presenter extends BasePresenter<Contract.View> {
        /**
         * Takes the page number first and the page size second.
         */
        void getActiveList(int page, int pageSize);

        void getActiveDetail(int id);

    }

    interface View extends BaseView {
        void getActiveListSuccess(ActiveInfo activeInfo);

        void getAtiveDetail(ActiveInfo.ActiveBean activeBean);

        void checkJoinActive(boolean isJoin);

    }
}
