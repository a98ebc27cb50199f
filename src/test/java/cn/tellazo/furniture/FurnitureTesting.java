package cn.tellazo.furniture;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellazo.ali.IUserManager;
import cn.tellazo.dklibrary.cache.SDCacheDir;
import cn.tellazo.dklibrary.cache.SDCacheDirCompat;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkutil.SPUtils;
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
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app shell's (and base library's) tests: logging in as the app does, through
 * index/login and the user manager; following what the app starts; the device's part that a phone
 * keeps apart per run but one test JVM shares (the event bus).
 */
public abstract class FurnitureTesting extends AppTest {
    /** Logs seed user id in: the server issues its token, the user module keeps it. */
    protected static User login(int id) {
        // The seed row gives the mobile and password; the token comes from the server's login
        // answer.
        JsonObject row = server.store.find("users", "id", id);
        // toBlocking().first() waits on this thread for the single login answer.
        TokenResult result = BaseApi.getRetrofitInstance().create(UserService.class)
                .appLogin(row.get("mobile").getAsString(), row.get("password").getAsString()).toBlocking().first().data;
        User user = result.user_info;
        // The token is set before saving, so the user module keeps it with the user.
        user.setToken(result.token);
        users().saveUserInfo(user);
        return user;
    }

    /**
     * Runs the main looper, letting its clock go on (the screens post delayed work: a refresh after
     * 250 ms...), until condition holds while network answers arrive; 10 s at most.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        // The deadline is wall-clock time, since the looper's clock moves ahead 50 ms on each
        // pass.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Advancing the looper clock lets delayed posts run, not just those that are due now.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            // Checked before the deadline, so a condition that holds on the last pass still
            // passes.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                // Gives the network threads time to post their answers to the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app starts (ARouter's interceptors hand it on from another thread), launched. */
    protected static Activity next() {
        // Waits first: the start can come from another thread, after this call returns.
        nextIntent();
        return followStartedActivity();
    }

    /** The intent of the next activity the app starts, once it is started. */
    protected static Intent nextIntent() {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Peeked, not taken, so the intent stays queued for followStartedActivity or a later
        // check.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Taps a view, then lets the main looper run what the tap posted (ButterKnife takes the next tap only then). */
    protected static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the word a user sees on activity's screen (see tapTarget). */
    protected static void tap(Activity activity, String word) {
        tap(tapTarget(activity.getWindow().getDecorView(), word));
    }

    /** The row at position of a list, once the list has laid it out. */
    protected static View row(RecyclerView list, int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        // Not null here: the wait above holds until the row is laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The 3D package's folder, removed with the package version kept beside it: the app is as newly
     * installed (both outlive a test).
     */
    protected static File withoutThreeD() throws IOException {
        // delete() returns false when the file is missing, which is ignored.
        new File(SDCacheDirCompat.getInstance().getRootCacheFile(), "checkupdate").delete();
        File threeD = new File(SDCacheDir.getInstance(RuntimeEnvironment.getApplication()).filesDir + "threeD");
        if (threeD.exists()) {
            // try-with-resources closes the walk's open directory handles.
            try (Stream<Path> files = Files.walk(threeD.toPath())) {
                // Reverse order deletes children before their folder, as a folder can only be
                // deleted when empty.
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        // Returned whether or not it existed, and never created here.
        return threeD;
    }

    @SuppressWarnings("unchecked")
    private static IUserManager<User> users() {
        // The user manager is an ARouter provider; the cast to User is unchecked.
        return (IUserManager<User>) ARouter.getInstance().build(IUserManager.PATH).navigation();
    }

    /** As on a phone that the user set up: storage, location and camera granted, privacy terms agreed. */
    @Before
    public void setUpAsTheUserDid() throws Exception {
        // Agreement is stored before iniSDK, in the order a user's agreement comes before the SDKs
        // start.
        SPUtils.getInstance("app_info").put("isAgree", true);
        ((DKApplication) RuntimeEnvironment.getApplication()).iniSDK();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
    }

    /** The user manager outlives a test (ARouter keeps its providers): each test ends logged out. */
    @After
    public void logout() {
        // Runs even after a test fails, so the next test starts as a guest.
        users().resetUserInfo();
    }
}
