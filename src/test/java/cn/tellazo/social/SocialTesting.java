package cn.tellazo.social;

import cn.tellazo.ali.IUserManager;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.testing.AppTest;
import cn.tellazo.user.api.UserService;
import cn.tellazo.user.pojo.TokenResult;
import cn.tellazo.user.pojo.User;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The social part's tests: logging in as the app does, through index/login and the user manager. */
public abstract class SocialTesting extends AppTest {
    /** Each test starts from the seed data. */
    @Before
    public void startFromSeed() {
        server.reset();
    }

    /** Logs seed user id in: the server issues its token, the user module keeps it. */
    @SuppressWarnings("unchecked")
    protected static User login(int id) {
        // Logs in with the mobile and password the seed row keeps, through the same service call
        // the app uses.
        JsonObject row = server.store.find("users", "id", id);
        TokenResult result = BaseApi.getRetrofitInstance().create(UserService.class)
                .appLogin(row.get("mobile").getAsString(), row.get("password").getAsString()).toBlocking().first().data;
        User user = result.user_info;
        // The token comes apart from user_info in the answer and is put on the user before saving,
        // so the saved user holds it.
        user.setToken(result.token);
        ((IUserManager<User>) ARouter.getInstance().build(IUserManager.PATH).navigation()).saveUserInfo(user);
        return user;
    }

    /** Navigates as the app does (the interceptors run on ARouter's threads) and opens the screen it starts. */
    protected static Activity open(Postcard postcard) {
        postcard.navigation();
        return next();
    }

    /** The intent of the screen the app starts next, once ARouter has handed it on (not opened). */
    protected static Intent nextIntent() {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Unlike peek, get removes the intent from the queue, so a later next() will not open it
        // too.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The screen the app starts next (ARouter's interceptors hand it on from another thread), opened. */
    protected static Activity next() {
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
        // Any view that is neither a text nor a group adds nothing, so an image gives an empty
        // string.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
        }
        return out.toString();
    }

    /** The request for a result that activity made for a screen of type (waiting for ARouter to hand it on). */
    protected static ShadowActivity.IntentForResult startedForResult(Activity activity, Class<? extends Activity> type) {
        ShadowActivity shadow = shadowOf(activity);
        // A request for type stays queued, so the get after the wait returns it.
        waitUntil(() -> {
            // Requests for other screens (the start of activity itself) are passed over.
            while (shadow.peekNextStartedActivityForResult() != null
                    && !shadow.peekNextStartedActivityForResult().intent.getComponent().getClassName().equals(type.getName())) {
                shadow.getNextStartedActivityForResult();
            }
            return shadow.peekNextStartedActivityForResult() != null;
        });
        return shadow.getNextStartedActivityForResult();
    }

    /** Clicks view and lets the main looper run what the click posted (ButterKnife's debounce resets on it). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the list's row at position (a press and a release): for lists that read gestures, not clicks. */
    protected static void touch(RecyclerView list, int position) {
        // Lets the list lay out first. findViewByPosition gives null for a row without a view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list.getLayoutManager().findViewByPosition(position);
        // The touch lands on the row's centre, in the list's coordinates. For example, a row 1080
        // wide at left 0 gives x = 540.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Releasing 50 ms after the press keeps it a tap, well below the long-press timeout.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A single tap is confirmed once the double-tap time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Taps the list's row at position, as a finger would. */
    protected static void tap(RecyclerView list, int position) {
        // Measures and lays the list out at 1080×1920 pixels, so holders exist even if the window
        // has not laid it out. A row below that height still has no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
