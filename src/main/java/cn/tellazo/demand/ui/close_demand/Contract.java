/*
 * Pairs the close-demand screen with its presenter. The presenter's closeReason and cancelMyDemand
 * requests match the View's onCloseReason and onCancelMyDemand callbacks, while error handling
 * comes from BaseView.
 */
package cn.tellazo.demand.ui.close_demand;

import cn.tellazo.demand.pojo.remote.CloseDemandReasonCase;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;

public interface Contract {
    interface View extends BaseView {

        void onCloseReason(CloseDemandReasonCase cdrc);

        void onCancelMyDemand(BaseResponseBody baseResponseBody);
    }

    interface Presenter extends BasePresenter<View> {

        void closeReason();

        /**
         * CloseDemandActivity passes the demand id, the selected reason (null when none is
         * picked), the typed text and the counter limit of 200.
         */
        void cancelMyDemand(String demand_id, String desc, String content, int allow_answer_num);
    }
}
