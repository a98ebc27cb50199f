/*
 * Pairs the view and presenter interfaces of the customized-message screen. The presenter fetches
 * notifications page by page plus the demand-message list, and it hands each loaded result to the
 * view's onNoticeMsg or onDirectMsg.
 */
package cn.tellazo.social.ui.customization_msg;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.social.remote.NotificationsCase;
import cn.tellazo.dklibrary.pojo.social.remote.msg.DemandMessagesCase;

public interface Contract {
    interface View extends BaseView {
        void onNoticeMsg(NotificationsCase notificationsCase);

        void onDirectMsg(DemandMessagesCase demandMessagesCase);

    }

    interface Presenter extends BasePresenter<View> {
        void onLoadMore();

        void onRefresh();

        void getDemandMessages();

        void getNotifications(Integer page, Integer pageSize);
    }
}
