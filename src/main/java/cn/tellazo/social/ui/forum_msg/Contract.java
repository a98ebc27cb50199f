/*
 * Declares the two sides of the forum message screen: a presenter that pages through messages and
 * a view that receives each page fetched for it.
 */
package cn.tellazo.social.ui.forum_msg;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.social.remote.msg.ForumMsgCase;

public class Contract {
    interface Presenter extends BasePresenter<Contract.View> {

        void onRefresh();

        void onLoadMore();

        void getForumMessages(Integer page, Integer pageSize);

    }

    interface View extends BaseView {
        void onForumMessages(ForumMsgCase fmc);
    }
}
