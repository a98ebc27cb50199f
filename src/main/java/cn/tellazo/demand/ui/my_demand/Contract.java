/*
 * Defines the contract between a list screen and its presenter: the presenter takes a page, page
 * size and status filter, and hands a MyDemandOrContributionsListCase back to the view through
 * onMyDemandOrContributionsList.
 */
package cn.tellazo.demand.ui.my_demand;

import android.support.annotation.IntRange;

import cn.tellazo.demand.pojo.remote.MyDemandOrContributionsListCase;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

public interface Contract {

    interface View extends BaseView {

        void onMyDemandOrContributionsList(MyDemandOrContributionsListCase myDemandListCase);

    }

    interface Presenter extends BasePresenter<View> {

        void getMyDemandList(int page, Integer pageSize, Integer status);

        void getMyContributions(int page, Integer pageSize, Integer status);

        /**
         * The annotation limits status to 1 through 3, the three DemandState values; it is a lint
         * check and is not enforced at run time.
         */
        void setShowStatus(@IntRange(from = DemandState.PROCESS, to = DemandState.SUCESS_OR_COMPLETE) int status);

        void onRefresh();

        void onLoadMore();
    }

    interface DemandState {
        int PROCESS = 1;
        int FALI_OR_CLOSE = 2;
        int SUCESS_OR_COMPLETE = 3;
    }
}
