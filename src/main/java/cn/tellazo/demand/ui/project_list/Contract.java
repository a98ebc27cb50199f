/*
 * Pairs a view that receives a scheme list for one demand with a presenter that fetches that list
 * either as the demand's owner or as a guest.
 */
package cn.tellazo.demand.ui.project_list;

import cn.tellazo.demand.pojo.remote.DemandSchemesCase;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

public interface Contract {
    interface View extends BaseView {

        void onDemandSchemes(DemandSchemesCase dsc);

    }

    interface Presenter extends BasePresenter<View> {
        void getDatas(boolean isMaster, String demand_id);

        void getSchemesByMaster(String demand_id);

        void getSchemesByGuest(String demand_id);
    }

}
