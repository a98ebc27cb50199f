/*
 * Declares an ARouter-provided user service, generic in its user-info type T, exposing the user
 * id, token, login state and stored info, plus route constants and a phone-registration callback.
 */
package cn.tellazo.ali;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IUserManager<T> extends IProvider {
    String LOGIN = "/user/LoginActivity";
    String PHONE_LOGIN = "/user/AuthPhoneLoginActivity";

    /**
     * 路由地址
     * */
    String PATH = "/Iuser/user_manager";

    int getUserId();
    String getToken();
    boolean isLogin();
    T getUserInfo();
    void resetUserInfo();
    void saveUserInfo(T info);
    void registerPhone(Activity context, String  appName,UserCallBack userCallBack);

    interface UserCallBack{
        void onFinish(boolean isSuccess);
    }
}
