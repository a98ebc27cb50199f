/*
 * Pairs a demand message-list screen with its presenter: the view asks for messages by demand id,
 * and the presenter hands the loaded case back through onMyDemandMessagesCase.
 */
package cn.tellazo.social.ui.personal_letter_list;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.social.remote.MyDemandMessagesCase;

public interface Contract {
    interface View extends BaseView{

        void onMyDemandMessagesCase(MyDemandMessagesCase MyDemandMessagesCase);

    }
    interface Presenter extends BasePresenter<View>{

        void getMyDemandMessages(String demand_id);
    }
}
