package cn.tellazo.customroom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellazo.ali.IUserManager;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.operation.pojo.CustomModel;
import cn.tellazo.testing.AppTest;
import cn.tellazo.user.api.UserService;
import cn.tellazo.user.pojo.TokenResult;
import cn.tellazo.user.pojo.User;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The custom-room editors' tests: logging in as the app does, opening routes as their callers build them. */
public abstract class CustomRoomTesting extends AppTest {
    /** Logs seed user id in: the server issues its token, the user module keeps it. */
    protected static User login(int id) {
        // The seed row supplies the mobile number and password that the app's own login call sends
        // to the test server.
        JsonObject row = server.store.find("users", "id", id);
        TokenResult result = BaseApi.getRetrofitInstance().create(UserService.class)
                .appLogin(row.get("mobile").getAsString(), row.get("password").getAsString()).toBlocking().first().data;
        User user = result.user_info;
        // The token comes beside user_info rather than inside it; without this line the saved user
        // would carry no token.
        user.setToken(result.token);
        users().saveUserInfo(user);
        return user;
    }

    /** Navigates as the app's callers do and launches the screen that was started. */
    protected static Activity open(Postcard postcard) {
        // navigation() only queues the start of the activity; it is built and launched on the next
        // line.
        postcard.navigation();
        return launch(nextIntent());
    }

    /**
     * The intent of the next activity the app starts, taken off the queue; the main looper's clock
     * runs on meanwhile (the app hands on after network answers and delays, ARouter from another thread).
     */
    protected static Intent nextIntent() {
        // Each round moves the main looper's clock on by 100 ms, so delayed posts and answers
        // handed over from other threads get to run.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // peek leaves the intent on the queue; only getNextStartedActivity below takes it off,
            // so each call consumes exactly one start.
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper's clock on by ms (the editors' delayed steps). */
    protected static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Logs user 1 in and opens the 2D editor of a cloakroom cabinet as the cloakroom's case
     * selection does (the first case for a 1500 x 2400 space), past its first snapshot.
     */
    protected static FragmentActivity openCloakRoomEditor() {
        return openEditor(ARouter.getInstance().build("/custom/YMJSelectCaseActivity")
                .withString("key_ymj_scheme_id", "9").withString("key_area_data", "{\"width\":1500,\"height\":2400}"));
    }

    /** The same for a 2400 x 2200 book cabinet, picked from the cases that its set-params screen asks for. */
    protected static FragmentActivity openBookCabinetEditor() {
        return openEditor(ARouter.getInstance().build("/custom/SelectCaseActivity").withString("custom_path", "/custom/ZHGActivity")
                .withParcelable("key_custom_mode", new CustomModel().setCabinetWidth(2400).setCabinetHeight(2200).setErrorrange(10)));
    }

    private static FragmentActivity openEditor(Postcard caseSelection) {
        // Logging in comes first because the case selection and the editor read the saved user and
        // its token.
        login(1);
        // the user lets the editor keep its snapshots
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity select = open(caseSelection);
        ViewPager pager = select.findViewById(R.id.vp);
        // The cases arrive over the network, so the pager has no adapter until the answer has been
        // handled.
        waitUntil(() -> pager.getAdapter() != null);
        // Tapping the first page picks the first case, which starts the editor.
        pager.getChildAt(0).performClick();
        FragmentActivity editor = launchEditor(nextIntent());
        // One second on the clock runs the editor past its delayed first snapshot.
        later(1000);
        return editor;
    }

    /**
     * Starts the editor that intent names; it is destroyed after the test, as leaving it does
     * (the editors keep their step and focus in singletons until then).
     */
    protected static FragmentActivity launchEditor(Intent intent) {
        ActivityController<FragmentActivity> editor;
        try {
            @SuppressWarnings("unchecked")
            Class<FragmentActivity> type = (Class<FragmentActivity>) Class.forName(intent.getComponent().getClassName());
            editor = Robolectric.buildActivity(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // setup() runs create, start and resume; the controller is kept so @After can destroy the
        // editor.
        editors.add(editor.setup());
        return editor.get();
    }

    /**
     * Static and shared by every test in the run, so it is emptied after each one.
     */
    private static final List<ActivityController<FragmentActivity>> editors = new ArrayList<>();

    @After
    public void closeEditors() {
        // Pause, stop, then destroy, as leaving the screen would; without destroy the singletons'
        // step and focus would carry into the next test.
        for (ActivityController<FragmentActivity> editor : editors) editor.pause().stop().destroy();
        editors.clear();
    }

    /** The fragment of type that the activity holds, once it is there. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        waitUntil(() -> find(activity, type) != null);
        return find(activity, type);
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /** The items that a menu fragment lists, once its list is bound. */
    @SuppressWarnings("unchecked")
    protected static List<PopBean> items(Fragment menu) {
        RecyclerView list = menu.getView().findViewById(R.id.rv);
        // A bound adapter with no items counts as not yet bound, so an empty menu is never
        // returned.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Assumes the menu's adapter is a BaseRecyclerAdapter of PopBean; any other adapter throws
        // ClassCastException.
        return ((BaseRecyclerAdapter<PopBean, ?>) list.getAdapter()).getDataList();
    }

    /** Waits for the menu's list to lay out a row: the list has room in its menu, so the user can take from it. */
    protected static void assertRowsShown(Fragment menu) {
        RecyclerView list = menu.getView().findViewById(R.id.rv);
        // A laid-out child means the list got a non-zero height inside its menu.
        waitUntil(() -> list.getChildCount() > 0);
    }

    /** The product names of the items that a menu fragment lists. */
    protected static List<String> names(Fragment menu) {
        List<String> names = new ArrayList<>();
        for (PopBean item : items(menu)) names.add(item.getDkProductName());
        return names;
    }

    /** Taps the view with id and lets the main looper run what the tap posted (ButterKnife takes one tap per looper turn). */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // idle() runs only what is already due, not delayed posts, which is enough for one tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static IUserManager<User> users() {
        // Resolved through ARouter by IUserManager.PATH, so the manager is the one the app's own
        // screens reach.
        return (IUserManager<User>) ARouter.getInstance().build(IUserManager.PATH).navigation();
    }

    /** Each test starts logged out. */
    @After
    public void logout() {
        // Clearing the saved user keeps the next test from inheriting this test's login and token.
        users().resetUserInfo();
    }

    /** The top navigation is a bar: its step tabs, wall buttons and icons each shown, none over another or over the left bar. */
    protected static void assertTopBar(Activity activity) {
        View bar = activity.findViewById(R.id.top_navigation);
        int[] ids = {R.id.iv_first_step, R.id.iv_second_step, R.id.iv_third_step, R.id.tv_add_left_wall, R.id.tv_add_right_wall, R.id.iv_bigbang_choice, R.id.iv_share};
        List<Rect> taken = new ArrayList<>();
        // The left bar is seeded first so that every button is also checked against it.
        taken.add(rect(activity.findViewById(R.id.left_navigation)));
        for (int id : ids) {
            // A missing id is skipped rather than failed, since not every editor has the wall
            // buttons.
            if (bar.findViewById(id) == null) continue; // an editor without wall buttons
            Rect r = rect(bar.findViewById(id));
            assertTrue(bar.findViewById(id).isShown() && !r.isEmpty());
            // Each rectangle is checked against all earlier ones, including the left bar, so any
            // overlapping pair fails.
            for (Rect other : taken) assertFalse(r + " over " + other, Rect.intersects(r, other));
            taken.add(r);
        }
        // Index 0 is the left bar, so indices 1 and 3 are the first and third step tabs; this
        // holds only while all three tabs exist.
        assertTrue("step tabs in a row", taken.get(1).top == taken.get(3).top);
    }

    private static Rect rect(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Screen coordinates: a view at (10, 20) sized 30 x 40 gives Rect(10, 20, 40, 60).
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
