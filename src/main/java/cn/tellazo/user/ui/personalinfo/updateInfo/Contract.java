/*
 * Declares the two sides of the edit-info screen: a presenter that takes a new username or an old
 * and new password, and a view that receives success callbacks.
 */
package cn.tellazo.user.ui.personalinfo.updateInfo;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

public class Contract {

    interface View extends BaseView {
        void changeUsernameSuccess();

        void changePasswdSuccess();

        void verifyPasswdSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void changeUsername(String username);

        void changePasswd(String oldPasswd, String newPasswd);
    }
}
