/*
 * Declares the view and presenter pair for the message box screen: the presenter's myMessageBox
 * request ends by handing a MyMsgCase to the view's onMyMsgResult.
 */
package cn.tellazo.social.ui.my_msg;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.social.remote.msg.MyMsgCase;

public interface Contract {

    interface View extends BaseView {

        void onMyMsgResult(MyMsgCase mmc);
    }


    interface Presenter extends BasePresenter<View> {

        void myMessageBox();
    }
}
