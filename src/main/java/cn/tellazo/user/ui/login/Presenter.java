/*
 * Turns login requests from a Contract.View into service calls and reports results back to that
 * view. Each request passes through HttpResultFunc or HttpResultFunc2, and except setPushId
 * through DialogShowFunc, before reaching an RxSubscriber. Password, SMS and third-party logins
 * share LoginSubscriber, which saves the user and picks the next screen. attachView sets the view
 * and detachView clears it, and every callback reads the view at the moment it runs.
 */
package cn.tellazo.user.ui.login;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.Md5SaltUtil;
import cn.tellazo.dklibrary.throwable.LocalException;
import cn.tellazo.user.api.UserServiceFactory;
import cn.tellazo.user.pojo.TokenResult;
import cn.tellazo.user.pojo.User;

import java.security.NoSuchAlgorithmException;

/**
 * Logs in by password, by SMS code or through a third-party account; a successful login saves the
 * user with the token that came beside it.
 */
public class Presenter implements Contract.Presenter {
    /**
     * Set by attachView and nulled by detachView; each callback below reads this field when the
     * response arrives, not when the request started.
     */
    private Contract.View view;

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void checkCode(String code) {
        UserServiceFactory.checkCode(code, view)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
                .subscribe(new RxSubscriber<Object>() {
                    @Override
                    public void _next(Object o) {
                        // String.valueOf turns a null result into the text "null" instead of
                        // throwing.
                        view.checkResultSuccess(String.valueOf(o));
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void login(String userName, String passwd) {
        try {
            // The hash replaces the parameter, so only the hashed value is passed to appLogin.
            passwd = Md5SaltUtil.getMD5(passwd);
        } catch (NoSuchAlgorithmException e) {
            // If the hash cannot be made, the view gets a LocalException and no request is sent.
            view.error(new LocalException("加密失败"));
            return;
        }
        UserServiceFactory.appLogin(userName, passwd, view)
                .map(new HttpResultFunc<TokenResult>())
                .compose(new DialogShowFunc<TokenResult>(view))
                .subscribe(new LoginSubscriber());
    }

    @Override
    public void loginPhone(String phone, String smscode) {
        // Unlike login and thirdLogin, this chain also composes view.bindToLifecycle(), as sendSms
        // does, and it passes no view to the factory.
        UserServiceFactory.loginPhone(phone, smscode)
                .map(new HttpResultFunc<TokenResult>())
                .compose(new DialogShowFunc<TokenResult>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new LoginSubscriber());
    }

    @Override
    public void thirdLogin(String thirdId, String type, String nickname, String avatar, String verifyType, String headImgUrl, String gender, String locationCountry) {
        // The factory takes type before thirdId, the reverse of this method's parameter order.
        UserServiceFactory.thirdLogin(type, thirdId, verifyType, nickname, avatar, headImgUrl, view)
                .map(new HttpResultFunc<TokenResult>())
                .compose(new DialogShowFunc<TokenResult>(view))
                .subscribe(new LoginSubscriber());
    }

    @Override
    public void sendSms(String type, String phone) {
        // Success only tells the view that the code was sent; the response body is not read.
        UserServiceFactory.sendSms(type, phone)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<BaseResponseBody>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody body) {
                        view.getSmsCodeSuccess();
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void setPushId(String id) {
        // Sends the push id with the platform fixed as "android"; unlike the other requests here,
        // no dialog is shown.
        UserServiceFactory.setPushId(id, "android", view)
                .map(new HttpResultFunc2())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody body) {
                        view.onSetPushId();
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    /**
     * Saves the user with its token; a user without a mobile number is sent to bind one first.
     */
    private class LoginSubscriber extends RxSubscriber<TokenResult> {
        @Override
        public void _next(TokenResult tokenResult) {
            // Copying the token before saveUserInfo means the saved User carries it; saving first
            // would store the user without a token.
            User user = tokenResult.user_info;
            user.setToken(tokenResult.token);
            DKApplication.saveUserInfo(user);
            // TextUtils.isEmpty treats both null and "" as missing, so either one sends the user
            // to bindPhone; the user is already saved in both branches.
            if (TextUtils.isEmpty(user.getMobile())) {
                view.bindPhone();
            } else {
                view.loginSuccess();
            }
        }

        @Override
        public void _error(Throwable e) {
            // Failures from all three login routes end here and go to the view's error handler.
            view.error(e);
        }
    }
}
