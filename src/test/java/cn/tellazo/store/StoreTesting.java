package cn.tellazo.store;

import cn.tellazo.ali.IUserManager;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.testing.AppTest;
import cn.tellazo.user.api.UserService;
import cn.tellazo.user.pojo.TokenResult;
import cn.tellazo.user.pojo.User;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The store part's tests: logging in as the app does, through index/login and the user manager. */
public abstract class StoreTesting extends AppTest {
    /** Logs seed user id in: the server issues its token, the user module keeps it. */
    protected static User login(int id) {
        // The mobile and password come from the user's row on the server, and login goes through
        // the same request the app uses, blocking until it answers.
        JsonObject row = server.store.find("users", "id", id);
        TokenResult result = BaseApi.getRetrofitInstance().create(UserService.class)
                .appLogin(row.get("mobile").getAsString(), row.get("password").getAsString()).toBlocking().first().data;
        User user = result.user_info;
        // The token comes beside user_info in the result, so it is copied onto the user before the
        // user is saved.
        user.setToken(result.token);
        users().saveUserInfo(user);
        return user;
    }

    /** Opens the screen of a route as the app does (ARouter's interceptors run off the main thread). */
    protected static Activity open(Postcard postcard) {
        postcard.navigation();
        // peek leaves the started intent in place for followStartedActivity to take.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return followStartedActivity();
    }

    /** The intent of the next screen the app starts, once ARouter has started it. */
    protected static Intent startedIntent() {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Unlike peek, this takes the intent, so the next call waits for a newer screen.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static Activity open(String path) {
        return open(ARouter.getInstance().build(path));
    }

    /** The first shown text view under root (laid out as a 1080x1920 screen) whose text holds text, or null. */
    protected static TextView textView(View root, String text) {
        // Only a detached view or a window root is laid out here; a view inside a hierarchy keeps
        // the layout its parents gave it.
        if (root.getParent() == null || root.getRootView() == root) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        return find(root, text);
    }

    private static TextView find(View view, String text) {
        // A hidden or gone view hides its whole subtree; the search is depth-first, so the first
        // match in child order wins.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static TextView textView(Activity activity, String text) {
        return textView(activity.getWindow().getDecorView(), text);
    }

    /** Saves what the activity shows laid out again on the test screen (textView lays it out as a 1080x1920 one). */
    protected static void screenshotOnScreen(Activity activity, String name) throws IOException {
        // The layout request only runs once the main looper moves on, which the 100 ms idle gives
        // it before the screenshot.
        activity.getWindow().getDecorView().requestLayout();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        screenshot(activity, name);
    }

    /** Waits until the activity shows text. */
    protected static TextView waitForText(Activity activity, String text) {
        try {
            // Screens start their first refresh a moment after they open: the clock moves on too.
            waitUntil(() -> {
                // Each poll also moves the main looper 50 ms, so delayed posts run while waiting.
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                return textView(activity, text) != null;
            });
        } catch (AssertionError e) {
            StringBuilder shown = new StringBuilder();
            texts(activity.getWindow().getDecorView(), shown);
            // Lists the visible texts, each after a '|', and at most the last four server calls;
            // Math.max keeps the start index at 0 when there are fewer.
            throw new AssertionError("no " + text + " among: " + shown + " after " + server.calls.subList(Math.max(0, server.calls.size() - 4), server.calls.size()));
        }
        return textView(activity, text);
    }

    private static void texts(View view, StringBuilder into) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) into.append('|').append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** Taps the view that shows text, or the nearest of its parents that takes taps. */
    protected static void tap(View root, String text) {
        View view = textView(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        waitUntil(() -> true);
    }

    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    @SuppressWarnings("unchecked")
    private static IUserManager<User> users() {
        // navigation returns Object, so the provider is cast to the typed manager.
        return (IUserManager<User>) ARouter.getInstance().build(IUserManager.PATH).navigation();
    }

    /**
     * Each test starts from the seed data. The seed's pictures are empty paths, which Picasso
     * refuses (a real backend names a file): each empty picture field of the store's tables names
     * a file on the stand-in instead.
     */
    @Before
    public void seedWithPictures() {
        server.reset();
        JsonPrimitive picture = new JsonPrimitive(server.baseUrl() + "/files/picture.png");
        // Only these tables are rewritten; other tables keep their empty picture paths.
        for (String table : new String[] {"products", "standards", "suppliers", "cart", "shop_orders", "works", "user_activities", "classify", "banners"}) {
            for (JsonObject row : server.store.table(table)) {
                for (String key : row.keySet()) {
                    // Picture fields are found by name alone.
                    boolean pictureField = key.contains("img") || key.contains("src") || key.equals("image") || key.equals("avatar");
                    // Only empty strings are replaced; a picture path already set is kept.
                    if (pictureField && row.get(key).isJsonPrimitive() && row.get(key).getAsString().isEmpty()) row.add(key, picture);
                    if (pictureField && row.get(key).isJsonArray()) {
                        JsonArray pictures = new JsonArray();
                        // An array keeps its length, with every entry pointing at the same
                        // picture.
                        for (int i = 0; i < row.getAsJsonArray(key).size(); i++) pictures.add(picture);
                        row.add(key, pictures);
                    }
                }
            }
        }
    }

    /** The user manager outlives a test (ARouter keeps its providers): each test starts logged out. */
    @After
    public void logout() {
        users().resetUserInfo();
    }
}
