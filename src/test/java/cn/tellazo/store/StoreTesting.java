package cn.tellazo.store;

import cn.tellazo.ali.IUserManager;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.testing.AppTest;
import cn.tellazo.user.api.UserService;
import cn.tellazo.user.pojo.TokenResult;
import cn.tellazo.user.pojo.User;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The store part's tests: logging in as the app does, through index/login and the user manager. */
public abstract class StoreTesting extends AppTest {
    /** Logs seed user id in: the server issues its token, the user module keeps it. */
    protected static User login(int id) {
        JsonObject row = server.store.find("users", "id", id);
        TokenResult result = BaseApi.getRetrofitInstance().create(UserService.class)
                .appLogin(row.get("mobile").getAsString(), row.get("password").getAsString()).toBlocking().first().data;
        User user = result.user_info;
        user.setToken(result.token);
        users().saveUserInfo(user);
        return user;
    }

    /** Opens the screen of a route as the app does (ARouter's interceptors run off the main thread). */
    protected static Activity open(Postcard postcard) {
        postcard.navigation();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return followStartedActivity();
    }

    protected static Activity open(String path) {
        return open(ARouter.getInstance().build(path));
    }

    @SuppressWarnings("unchecked")
    private static IUserManager<User> users() {
        return (IUserManager<User>) ARouter.getInstance().build(IUserManager.PATH).navigation();
    }

    /** The user manager outlives a test (ARouter keeps its providers): each test starts logged out. */
    @After
    public void logout() {
        users().resetUserInfo();
    }
}
