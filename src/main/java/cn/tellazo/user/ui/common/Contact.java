/*
 * Declares the view and presenter contract for the phone-code flows. The presenter checks input
 * and calls the user service, then reports back through the view's result callbacks, success or
 * error.
 */
package cn.tellazo.user.ui.common;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

public class Contact {
    /**
     * Values for the type argument of sendSms and validateCode, which Presenter passes unchanged
     * to UserServiceFactory.
     */
    public static final String REG = "reg";
    public static final String PASS = "pass";
    public static final String BIND = "bind";


    public interface View extends BaseView {

        void sendSmsResult(String message, String mobile);

        void validateCodeResult(String message, String mobile, String code);

        void success(String message);
    }

    public interface Presenter extends BasePresenter<Contact.View> {

        void sendSms(String type, String mobile);

        void validateCode(String type, String mobile, String code);

        void register(String mobile, String code, String password, String avatar);

        void resetPassword(String mobile, String code, String password);

        void bind(String mobile, String code, String password);
    }
}
