package cn.tellazo.user;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import cn.tellazo.ali.IUserManager;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.testing.AppTest;
import cn.tellazo.user.api.UserService;
import cn.tellazo.user.pojo.TokenResult;
import cn.tellazo.user.pojo.User;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The user part's tests: logging in as the app does (index/login, then the user manager keeps the user), opening routes. */
public abstract class UserTesting extends AppTest {
    /** Logs seed user id in: the server issues its token, the user module keeps it. */
    @SuppressWarnings("unchecked")
    protected static User login(int id) {
        JsonObject row = server.store.find("users", "id", id);
        TokenResult result = BaseApi.getRetrofitInstance().create(UserService.class)
                .appLogin(row.get("mobile").getAsString(), row.get("password").getAsString()).toBlocking().first().data;
        User user = result.user_info;
        user.setToken(result.token);
        ((IUserManager<User>) ARouter.getInstance().build(IUserManager.PATH).navigation()).saveUserInfo(user);
        return user;
    }

    /** Opens a route as the app's callers do and returns the screen it started. */
    protected static Activity open(Postcard postcard) {
        postcard.navigation();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return followStartedActivity();
    }

    /** Types text into the EditText with id, as a user does. */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view with id and lets the main looper run what it posted. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static boolean loggedIn() {
        return DKApplication.isLogin();
    }

    protected static Activity open(String path) {
        return open(ARouter.getInstance().build(path));
    }
}
