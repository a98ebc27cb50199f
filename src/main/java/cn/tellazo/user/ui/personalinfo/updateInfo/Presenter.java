/*
 * Sends username and password change requests for the attached view and reports each outcome back
 * to it. Each request maps the server response through HttpResultFunc2, is wrapped by a
 * DialogShowFunc built from the current view, and its subscription joins one shared
 * CompositeSubscription. attachView must come before any change call, because the view is read
 * while the request chain is built. detachView clears the view and cancels every pending request.
 */
package cn.tellazo.user.ui.personalinfo.updateInfo;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.Md5SaltUtil;
import cn.tellazo.dklibrary.throwable.LocalException;
import cn.tellazo.user.api.UserServiceFactory;
import cn.tellazo.user.pojo.User;

import java.security.NoSuchAlgorithmException;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    /**
     * Once unsubscribed, a CompositeSubscription also unsubscribes anything added later right
     * away, so requests made after detachView are cancelled at once.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    Contract.View view;

    @Override
    public void attachView(@NonNull Contract.View baseView) {

        this.view = baseView;

    }

    @Override
    public void detachView() {

        view = null;

        if (subscription != null && !subscription.isUnsubscribed()) {

            subscription.unsubscribe();

        }

    }


    @Override
    public void changeUsername(final String username) {
        Subscription sub = UserServiceFactory.changeUsername(username)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<>(view))
                .subscribe(new RxSubscriber<Object>() {
                    @Override
                    public void _next(Object o) {
                        // The cached user is updated only after the server accepts the change, so
                        // the local username follows the server.
                        User userInfo = (User) DKApplication.getUserInfo();
                        userInfo.setUsername(username);
                        DKApplication.saveUserInfo(userInfo);
                        view.changeUsernameSuccess();
                    }

                    @Override
                    public void _error(Throwable th) {
                        view.error(th);
                    }
                });
        // Registered here so detachView can cancel it if the view goes away mid-request.
        subscription.add(sub);
    }

    @Override
    public void changePasswd(String oldPasswd, String newPasswd) {
        String oldMd5;
        String newMd5;
        try {
            // Both passwords are hashed before sending, so plain text never reaches
            // UserServiceFactory.
            oldMd5 = Md5SaltUtil.getMD5(oldPasswd);
            newMd5 = Md5SaltUtil.getMD5(newPasswd);
        } catch (NoSuchAlgorithmException e) {
            // If hashing fails, the error goes to the view and no request is sent.
            view.error(new LocalException("密码加密失败"));
            return;
        }

        Subscription sub = UserServiceFactory.changePassword(oldMd5, newMd5)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<>(view))
                .subscribe(new RxSubscriber<Object>() {
                    @Override
                    public void _next(Object o) {
                        view.changePasswdSuccess();
                    }

                    @Override
                    public void _error(Throwable th) {
                        view.error(th);
                    }
                });
        subscription.add(sub);
    }
}
