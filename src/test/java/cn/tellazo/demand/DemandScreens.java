package cn.tellazo.demand;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.testing.AppTest;
import cn.tellazo.user.api.UserService;
import cn.tellazo.user.pojo.TokenResult;
import cn.tellazo.user.pojo.User;

import com.alibaba.android.arouter.facade.Postcard;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the demand and operation tests: signing in as the app does, opening screens by their routes. */
public abstract class DemandScreens extends AppTest {
    /** Owner of the seed demands 1 and 2. */
    protected static final String OWNER = "13800000002";
    /** A designer with two own schemes and the accepted submission of demand 2. */
    protected static final String DESIGNER = "13800000001";

    /** Each test starts from the seed data (the server is shared by the tests of a class). */
    @Before
    public void startFromTheSeed() {
        // Calls logged and rows stored by an earlier test are gone before each test.
        server.reset();
    }

    /** Signs in as the login screen does: index/login through the app's UserService, the answer kept by the user module. */
    protected static User login(String mobile) {
        // The mobile must be a seeded user; otherwise find gives nothing to read a password from.
        String password = server.store.find("users", "mobile", mobile).get("password").getAsString();
        // The call blocks until the first answer arrives; only its data part is kept.
        TokenResult result = BaseApi.getRetrofitInstance().create(UserService.class).appLogin(mobile, password).toBlocking().first().data;
        // The token comes beside user_info in the answer, so it is set on the user before that
        // user is saved.
        result.user_info.setToken(result.token);
        DKApplication.saveUserInfo(result.user_info);
        return result.user_info;
    }

    /** Navigates as the app does (ARouter, from the application) and starts the screen it asks for. */
    protected static Activity open(Postcard postcard) {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter starts the screen from the application, so the started intent is recorded on the
        // application's shadow.
        postcard.navigation(app);
        // The intent is recorded once navigation completes, so it is waited for before being
        // followed.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return followStartedActivity();
    }

    /** The class of the next activity the app asked for (not yet started), or null. */
    protected static String nextRoute() {
        // Peeking leaves the intent queued. Tests consume it with getNextStartedActivity before
        // waiting on the next route.
        android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Shows a routed fragment in a plain host activity. */
    protected static AppCompatActivity host(Fragment fragment) {
        // setup() takes the host through create, start and resume. commitNow then puts the
        // fragment's views in place before the host is returned.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Lets the screen's delayed posts run (the main looper's clock only moves when told), then waits for condition. */
    protected static void settle(java.util.function.BooleanSupplier condition) {
        // Moves the main looper's clock on by 1 s before polling.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitUntil(condition);
    }

    /** Taps view as a user does; the main looper then runs, so the next tap is not swallowed by the click debouncing. */
    protected static void click(View view) {
        view.performClick();
        // Idling runs the click's posted work before the next tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the word a user sees under root (see tapTarget). */
    protected static void tap(View root, String word) {
        click(tapTarget(root, word));
    }

    /** Every text shown under root. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // A null text is added as "null". Buttons and edit texts count, since they are TextViews.
        if (root instanceof TextView) out.add(String.valueOf(((TextView) root).getText()));
        if (root instanceof ViewGroup) {
            // Depth-first, so the texts come in view order.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    protected static List<String> texts(Activity activity) {
        // Starting from the decor view also takes in text outside the content area.
        return texts(activity.getWindow().getDecorView());
    }
}
