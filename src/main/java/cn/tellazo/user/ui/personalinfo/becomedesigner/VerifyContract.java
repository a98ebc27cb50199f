/*
 * Pairs a verification view with its presenter: the presenter uploads a file and submits identity
 * and company details, and the view receives the local path with its remote URL, or a tip.
 */
package cn.tellazo.user.ui.personalinfo.becomedesigner;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

public class VerifyContract {
    interface View extends BaseView {
        void uploadQiniuSuccess(String filePath, String url);
        void uploadMsgSuccess(String tip);
    }

    interface Presenter extends BasePresenter<View> {
        void uploadQiniu(String filePath);
        void uploadVerifyMsg(String realName, String idCardNo, String phone, String companyName, String companyAddress, String introduction );
    }
}
