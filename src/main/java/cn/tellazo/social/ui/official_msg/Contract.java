/*
 * Declares the paged official-message list contract: the presenter fetches numbered pages, and the
 * view receives each page through onOfficialMessages.
 */
package cn.tellazo.social.ui.official_msg;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.social.remote.msg.OfficalMsgCase;

public class Contract {

    interface Presenter extends BasePresenter<View> {


        void getOfficialMessages(Integer page, Integer pageSize);


        void onLoadMore();

        /**
         * Restarts paging so that the next request is page 1.
         */
        void onRefresh();
    }

    interface View extends BaseView {

        void onOfficialMessages(OfficalMsgCase omc);

    }
}
