/*
 * Defines what the list demand-detail presenter and view owe each other. The presenter loads a
 * demand's info, checks its status and tests whether a user id is the current user. The view
 * receives the loaded info and the status result through its two callbacks.
 */
package cn.tellazo.demand.ui.deman_detail.list;

import cn.tellazo.demand.pojo.remote.CheckDemandStatusCase;
import cn.tellazo.demand.pojo.remote.DemandInfoCase;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

public interface Contract {

    interface Presenter extends BasePresenter<View> {

        void getDemandInfo(String demandId);

        boolean checkIsSelf(String publicUserId);

        void checkDemandStatus(String demandId);

    }

    interface View extends BaseView {
        void onDemandInfo(DemandInfoCase demandInfo);

        void onCheckDemandStatus(CheckDemandStatusCase checkDemandStatusCase);
    }
}
