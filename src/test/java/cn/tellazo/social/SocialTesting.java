package cn.tellazo.social;

import cn.tellazo.ali.IUserManager;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.testing.AppTest;
import cn.tellazo.user.api.UserService;
import cn.tellazo.user.pojo.TokenResult;
import cn.tellazo.user.pojo.User;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** The social part's tests: logging in as the app does, through index/login and the user manager. */
public abstract class SocialTesting extends AppTest {
    /**
     * ARouter starts once per JVM (its init is guarded by a static flag), so it would keep the first
     * test's Application and the providers made for it: each test hands it the current one, and
     * starts from the seed data.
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
        server.reset();
    }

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

    /** Navigates as the app does (the interceptors run on ARouter's threads) and opens the screen it starts. */
    protected static Activity open(Postcard postcard) {
        postcard.navigation();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity activity = followStartedActivity();
        // Delayed starts (a refresh posted after the layout settles) come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    protected static Activity open(String path) {
        return open(ARouter.getInstance().build(path));
    }

    /** Lets a frame pass (layout and drawing run on the frame clock), then returns what view shows. */
    protected static String shown(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return texts(view);
    }

    /** Every text that view and its children show, one per line. */
    protected static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
        }
        return out.toString();
    }

    /** Taps the list's row at position, as a finger would. */
    protected static void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
