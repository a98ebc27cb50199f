/*
 * Declares the view and presenter pair for the logistics-message screen: the presenter fetches the
 * messages and hands the list to the view. Both interfaces are package-private, so only this
 * package can implement them.
 */
package cn.tellazo.social.ui.distribution;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.social.remote.msg.LogisticsMessage;

import java.util.List;

public class Contract {
    interface View extends BaseView{
        void onLogisticsMessage(List<LogisticsMessage.LogisticsMessagesBean> data);
    }


    interface Presenter extends BasePresenter<View> {
        void getLogisticsMessage();
    }

}
