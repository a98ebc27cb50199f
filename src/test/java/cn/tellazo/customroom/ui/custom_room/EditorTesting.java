package cn.tellazo.customroom.ui.custom_room;

import android.app.Activity;
import android.os.Looper;

import cn.tellazo.customroom.CustomRoomTesting;
import cn.tellazo.customroom.R;
import cn.tellazo.operation.pojo.CustomModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The editors' tests: a scheme opened as SelectCaseActivity opens it, after its 2 s loading animation. */
public abstract class EditorTesting extends CustomRoomTesting {
    /** Logs user 1 in, keeps a scheme of type for them on the server and opens it from its id, as the user's scheme list does. */
    protected static Activity openScheme(String type, int width, int height) {
        login(1);
        JsonObject row = new JsonObject();
        row.addProperty("user_id", 1);
        row.addProperty("scheme_name", "test " + type);
        row.addProperty("scheme_type", type);
        row.addProperty("scheme_width", width);
        row.addProperty("scheme_height", height);
        int id = server.store.insert("schemes", row).get("id").getAsInt();
        return follow(ARouter.getInstance().build("/custom/SelectCaseActivity").withString("scheme_id", String.valueOf(id)));
    }

    /** Opens the editor of route for the measures a set-params screen passes. */
    protected static Activity openMeasures(String route, CustomModel model) {
        return follow(ARouter.getInstance().build("/custom/SelectCaseActivity").withString("custom_path", route)
                .withParcelable("key_custom_mode", model));
    }

    /** Taps the view id of activity as the user does and lets the screen settle (animations, posted work). */
    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** Runs the main looper 1 s ahead: animations end, delayed posts run. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Whether the view id of activity is shown. */
    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == android.view.View.VISIBLE;
    }

    /** Opens the size lines from the left menu: the bottom edit bar slides its closer in; closing hides it again. */
    /** Walks the three steps from the right navigation: each step shows its own buttons; returns at step 3. */
    protected static void assertStepButtons(Activity activity) {
        tap(activity, R.id.iv_first_step);
        org.junit.Assert.assertTrue(shown(activity, R.id.iv_group_board));
        org.junit.Assert.assertFalse(shown(activity, R.id.tv_last_step));
        tap(activity, R.id.tv_next_step);
        org.junit.Assert.assertTrue(shown(activity, R.id.tv_add_things));
        org.junit.Assert.assertFalse(shown(activity, R.id.iv_group_board));
        tap(activity, R.id.tv_next_step);
        org.junit.Assert.assertTrue(shown(activity, R.id.tv_complete));
        org.junit.Assert.assertFalse(shown(activity, R.id.tv_next_step));
    }

    /** The top navigation's step tabs jump to the third step and back to the first. */
    protected static void assertTopNavigationJumps(Activity activity) {
        tap(activity, R.id.iv_third_step);
        org.junit.Assert.assertTrue(shown(activity, R.id.tv_complete));
        tap(activity, R.id.iv_first_step);
        org.junit.Assert.assertFalse(shown(activity, R.id.tv_complete));
        org.junit.Assert.assertTrue(shown(activity, R.id.tv_next_step));
    }

    protected static void assertSizeLineCloser(Activity activity) {
        android.view.View closer = activity.findViewById(R.id.iv_close_line);
        tap(activity, R.id.iv_size);
        org.junit.Assert.assertEquals(0f, closer.getTranslationY(), 0f);
        tap(activity, R.id.iv_close_line);
        org.junit.Assert.assertTrue(closer.getTranslationY() > 0);
    }

    /** The fragment of type that the activity shows, searched through its fragments' own managers. */
    protected static <T> T fragment(android.support.v4.app.FragmentManager manager, Class<T> type) {
        for (android.support.v4.app.Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T inner = fragment(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static Activity follow(com.alibaba.android.arouter.facade.Postcard selectCase) {
        open(selectCase);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        return launch(nextIntent());
    }
}
