/*
 * Keeps the signed-in user both in a private SharedPreferences file and as an in-memory copy, and
 * is exposed as a routed service. init must run before the other methods, which read or write
 * through the preferences handle it sets. registerPhone sends the phone number to the user
 * service, saves the returned user with its token, and reports success or failure to the callback.
 * The getters load the cached user from preferences on demand.
 */
package cn.tellazo.user;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import cn.tellazo.ali.IUserManager;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.PreferenceUtil;
import cn.tellazo.user.api.UserServiceFactory;
import cn.tellazo.user.pojo.TokenResult;
import cn.tellazo.user.pojo.User;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/Iuser/user_manager")
public class IUserManagerImpl implements IUserManager<User> {

    private static final String SPName = "yduserinfo";
    private SharedPreferences mSp;
    private User mUser;

    @Override
    public void init(Context context) {
        mSp = DKApplication.getContext().getSharedPreferences(SPName, Context.MODE_PRIVATE);
    }


    @Override
    public void saveUserInfo(User user) {
        if (user == null)
            return;
        mUser = user;
        PreferenceUtil.saveBeanValue(mSp, user);
    }

    @Override
    public boolean isLogin() {
        // Always reloads from preferences, replacing the cached copy, and treats user id 0 as
        // signed out.
        mUser = PreferenceUtil.getBeanValue(mSp, User.class);
        return mUser != null && mUser.getUser_id() != 0;
    }

    @Override
    public User getUserInfo() {
        if (mUser == null) {
            // Checks the stored "user_id" key first. When it is 0 or absent, an empty User is
            // cached, so signed-out callers get an object rather than null.
            if (mSp.getInt("user_id", 0) != 0)
                mUser = PreferenceUtil.getBeanValue(mSp, User.class);
            else
                mUser = new User();
        }
        return mUser;
    }


    @Override
    public void resetUserInfo() {
        SharedPreferences.Editor edit = mSp.edit();
        edit.clear();
        edit.apply();
        // Clearing the cached copy makes the next getter reload from the now-empty preferences.
        mUser = null;
    }


    //快捷登录
    @Override
    public void registerPhone(Activity activity, String phone, UserCallBack userCallBack) {
        UserServiceFactory.registerPhone(phone)
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<TokenResult>() {
                    @Override
                    public void _next(TokenResult result) {
                        User user = result.user_info;
                        // The token comes back beside user_info, so it is copied into the user
                        // before saving.
                        user.setToken(result.token);
                        saveUserInfo(user);
                        userCallBack.onFinish(true);
                    }

                    @Override
                    public void _error(Throwable e) {
                        DkToastUtil.toToast("登录异常，您可以选择其它登录方式");
                        userCallBack.onFinish(false);
                    }
                });
    }

    @Override
    public String getToken() {
        if (mUser == null)
            mUser = getUserInfo();
        return mUser == null ? null : mUser.getToken();
    }

    @Override
    public int getUserId() {
        if (mUser == null)
            mUser = getUserInfo();
        return mUser == null ? 0 : mUser.getUser_id();
    }
}
