/*
 * Pairs a view interface of login callbacks with a presenter interface for password, SMS-code and
 * third-party login, code sending and push-id actions. The presenter is tied to this View through
 * BasePresenter's type parameter, and the login activity implements the view side.
 */
package cn.tellazo.user.ui.login;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

public class Contract {
    interface View extends BaseView {
        void checkResultSuccess(String data);
        void onSetPushId();
        void loginSuccess();
        void bindPhone();
        void getSmsCodeSuccess();
    }

    interface Presenter extends BasePresenter<View> {


        void checkCode(String phone);

        void login(String userName, String passwd);

        void loginPhone(String phone, String smscode);

        void thirdLogin(String thirdId, String type, String nickname, String avatar, String verifyType, String headImgUrl, String gender, String locationCountry);


        void sendSms(String type, String phone);

        void setPushId(String id);

    }
}
