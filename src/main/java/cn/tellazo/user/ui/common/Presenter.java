/*
 * Implements the phone-code contract for registering, resetting a password and binding an account.
 * Each action first checks its input locally and reports any failure to the view as a
 * LocalException, with no request made. Otherwise it starts a UserServiceFactory call whose result
 * or error goes back to the view. attachView must run before any action, because every method uses
 * view. The password actions send the Md5SaltUtil hash of the password, and register also saves
 * the returned user, with its token, through DKApplication.
 */
package cn.tellazo.user.ui.common;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.Md5SaltUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.throwable.LocalException;
import cn.tellazo.user.api.UserServiceFactory;
import cn.tellazo.user.pojo.TokenResult;
import cn.tellazo.user.pojo.User;

import java.security.NoSuchAlgorithmException;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contact.Presenter {
    private Contact.View view;
    /**
     * Only useCode adds to this. The other requests are tied to the view through bindToLifecycle
     * instead.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void attachView(@NonNull Contact.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        // Cancels useCode requests that are still in flight.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void sendSms(String type, String mobile) {
        // An empty number is rejected before the format check. For example, "" stops here and
        // StringUtil.checkPhone is never called.
        if (mobile == null || mobile.length() == 0) {
            view.error(new LocalException("手机号不能为空"));
            return;
        }
        if (!StringUtil.checkPhone(mobile)) {
            view.error(new LocalException("手机号格式错误"));
            return;
        }
        // On success the view receives the server's message together with the number that was
        // sent.
        UserServiceFactory.sendSms(type, mobile)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<BaseResponseBody>(view))
                .compose(view.bindToLifecycle())
                .subscribe(
                        body -> view.sendSmsResult(body.message, mobile),
                        e -> view.error(e)
                );
    }

    @Override
    public void validateCode(String type, String mobile, String code) {
        // Only the code is checked here, not the mobile. A 1 to 3 character code such as "123"
        // fails the length check below, while "1234" is sent.
        if (code == null || code.length() == 0) {
            view.error(new LocalException("验证码不能为空"));
            return;
        }
        if (code.length() < 4) {
            view.error(new LocalException("验证码长度不足"));
            return;
        }
        // Here bindToLifecycle is composed before DialogShowFunc, the reverse of the order used by
        // the other requests.
        UserServiceFactory.validateCode(type, mobile, code)
                .map(new HttpResultFunc2())
                .compose(view.bindToLifecycle())
                .compose(new DialogShowFunc<BaseResponseBody>(view))
                .subscribe(
                        body -> view.validateCodeResult(body.message, mobile, code),
                        e -> view.error(e)
                );
    }

    @Override
    public void register(String mobile, String code, String password, String avatar) {
        // resetPassword and bind apply the same empty and under-6-character checks. For example,
        // "12345" is rejected and "123456" passes.
        if (password == null || password.length() == 0) {
            view.error(new LocalException("密码不能为空"));
            return;
        }
        if (password.length() < 6) {
            view.error(new LocalException("密码长度不足6位"));
            return;
        }
        // The hash replaces the plain password, so only the Md5SaltUtil result reaches
        // UserServiceFactory. If the algorithm is unavailable, no request is made.
        try {
            password = Md5SaltUtil.getMD5(password);
        } catch (NoSuchAlgorithmException e) {
            view.error(new LocalException("加密失败"));
            return;
        }
        UserServiceFactory.register(mobile, code, password)
                .map(new HttpResultFunc<TokenResult>())
                .compose(new DialogShowFunc<TokenResult>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<TokenResult>() {
                    @Override
                    public void _next(TokenResult tokenResult) {
                        // view.success runs before the user is stored.
                        view.success("注册成功");
                        User user_info = tokenResult.user_info;
                        // The token arrives beside user_info, so it is copied onto the user before
                        // saving.
                        user_info.setToken(tokenResult.token);
                        DKApplication.saveUserInfo(user_info);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void resetPassword(String mobile, String code, String password) {
        if (password == null || password.length() == 0) {
            view.error(new LocalException("密码不能为空"));
            return;
        }
        if (password.length() < 6) {
            view.error(new LocalException("密码长度不足6位"));
            return;
        }
        try {
            password = Md5SaltUtil.getMD5(password);
        } catch (NoSuchAlgorithmException e) {
            view.error(new LocalException("加密失败"));
            return;
        }
        UserServiceFactory.resetPassword(mobile, code, password)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<BaseResponseBody>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody o) {
                        // Unlike register, this shows the server's message and stores nothing.
                        view.success(o.message);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }


    @Override
    public void bind(String mobile, String code, String password) {
        if (password == null || password.length() == 0) {
            view.error(new LocalException("密码不能为空"));
            return;
        }
        if (password.length() < 6) {
            view.error(new LocalException("密码长度不足6位"));
            return;
        }
        try {
            password = Md5SaltUtil.getMD5(password);
        } catch (NoSuchAlgorithmException e) {
            // Unlike the other two password actions, this keeps the original exception inside the
            // LocalException.
            view.error(new LocalException(e, "加密失败"));
            return;
        }

        UserServiceFactory.bind(mobile, code, password)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<BaseResponseBody>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody o) {
                        view.success(o.message);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    /**
     * Not part of Contact.Presenter and cancelled by detachView rather than bound to the view
     * lifecycle; on success the caller's message is shown, not the server's.
     */
    public void useCode(String message, String code) {
        // No input check runs here, and the view itself is handed to UserServiceFactory.useCode.
        subscription.add(UserServiceFactory
                .useCode(code, view)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
                .subscribe(o -> view.success(message),
                        ((e) -> view.error(e))
                ));
    }
}
