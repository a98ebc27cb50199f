package cn.tellazo.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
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

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;


import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** The user part's tests: logging in as the app does (index/login, then the user manager keeps the user), opening routes. */
public abstract class UserTesting extends AppTest {
    /** Each test reads only the calls it made itself (the server lives as long as the test class). */
    @Before
    public void forgetEarlierCalls() {
        // Clearing the record here is what makes server.last and an empty server.calls refer to
        // this test's requests only.
        server.calls.clear();
    }

    /** Logs seed user id in: the server issues its token, the user module keeps it. */
    @SuppressWarnings("unchecked")
    protected static User login(int id) {
        JsonObject row = server.store.find("users", "id", id);
        TokenResult result = BaseApi.getRetrofitInstance().create(UserService.class)
                .appLogin(row.get("mobile").getAsString(), row.get("password").getAsString()).toBlocking().first().data;
        User user = result.user_info;
        // The token arrives beside user_info, not inside it; without this line the saved user
        // would carry no token.
        user.setToken(result.token);
        ((IUserManager<User>) ARouter.getInstance().build(IUserManager.PATH).navigation()).saveUserInfo(user);
        return user;
    }

    /** Opens a route as the app's callers do and returns the screen it started. */
    protected static Activity open(Postcard postcard) {
        // The route only records the started activity; it is built and resumed by
        // followStartedActivity, and settle lets its first layout and delayed posts run.
        postcard.navigation();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity activity = followStartedActivity();
        settle();
        return activity;
    }

    /** As waitUntil, with the main looper's clock running on: delayed posts (a refresh started after layout) come due. */
    protected static void waitRunning(BooleanSupplier condition) {
        waitUntil(() -> {
            // Each poll moves the paused main looper's clock by 100 ms; without it a postDelayed
            // refresh never comes due and the wait times out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Lets the main looper's clock run a second: delayed posts and layout frames come due. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Types text into the EditText with id, as a user does. */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view with id and lets the main looper run what it posted. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // idle() runs only what is due now; delayed posts need settle or waitRunning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the photo picker's dialog with "take a photo" and the camera with a thumbnail, as a camera app does. */
    protected static void takePhoto(Activity activity) {
        // Item 0 is the dialog's first entry, the one the doc comment calls "take a photo".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // The bitmap goes in the "data" extra, where a camera without an output file puts its
        // thumbnail.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
    }

    protected static boolean loggedIn() {
        return DKApplication.isLogin();
    }

    /** The main screen on its profile tab, as a tap on the tab bar shows it. */
    protected static View personalTab() {
        FragmentActivity main = (FragmentActivity) open("/app/MainActivity");
        click(main, cn.tellazo.furniture.R.id.tab_personal_ll);
        // The fragments are searched after the click, since the tab bar shows the profile tab only
        // then.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PersonalFragment) return fragment.getView();
        }
        // Fails the test at once rather than returning null to the caller.
        throw new AssertionError("no profile tab");
    }

    protected static Activity open(String path) {
        return open(ARouter.getInstance().build(path));
    }
}
