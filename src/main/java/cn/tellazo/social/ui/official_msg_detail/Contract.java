/*
 * Declares the detail contract: the presenter loads one official message by its id string, and the
 * view receives the result through onOfficialMessageDetail.
 */
package cn.tellazo.social.ui.official_msg_detail;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.social.remote.msg.OfficalMsgDetailCase;

public class Contract {

    interface Presenter extends BasePresenter<View> {

        void getOfficialMessageDetail(String newId);
    }

    interface View extends BaseView {
        void onOfficialMessageDetail(OfficalMsgDetailCase omdc);

    }
}
