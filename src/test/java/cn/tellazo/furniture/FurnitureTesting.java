package cn.tellazo.furniture;

import android.app.Activity;
import android.content.Intent;

import cn.tellazo.ali.IUserManager;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.testing.AppTest;
import cn.tellazo.user.api.UserService;
import cn.tellazo.user.pojo.TokenResult;
import cn.tellazo.user.pojo.User;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** The app shell's tests: logging in as the app does, through index/login and the user manager. */
public abstract class FurnitureTesting extends AppTest {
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

    /** The next activity the app starts (ARouter's interceptors hand it on from another thread), launched. */
    protected static Activity next() {
        nextIntent();
        return followStartedActivity();
    }

    /** The intent of the next activity the app starts, once it is started. */
    protected static Intent nextIntent() {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static IUserManager<User> users() {
        return (IUserManager<User>) ARouter.getInstance().build(IUserManager.PATH).navigation();
    }

    /**
     * ARouter starts once per JVM (its init is guarded by a static flag), so it would keep the first
     * test's Application and the providers made for it: each test hands it the current one.
     */
    @Before
    public void routeThroughThisApplication() throws Exception {
        for (String[] holder : new String[][] {{"com.alibaba.android.arouter.launcher._ARouter", "mContext"},
                {"com.alibaba.android.arouter.core.LogisticsCenter", "mContext"}}) {
            Field field = Class.forName(holder[0]).getDeclaredField(holder[1]);
            field.setAccessible(true);
            field.set(null, RuntimeEnvironment.getApplication());
        }
        Field providers = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers");
        providers.setAccessible(true);
        ((Map<?, ?>) providers.get(null)).clear();
    }

    /** The user manager outlives a test (ARouter keeps its providers): each test starts logged out. */
    @After
    public void logout() {
        users().resetUserInfo();
    }
}
