package cn.tellazo.customroom.ui.custom_room;

import android.app.Activity;
import android.content.ClipData;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.customroom.CustomRoomTesting;
import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.local.TaskManager;
import cn.tellazo.customroom.ui.custom_room.common.MyLocalState;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.widget.DragViewShadow;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.operation.pojo.CustomModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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

    /**
     * Long-presses row position of menu as the user does (the app's long press runs: the menu hides),
     * then drags what it carries to the finger point x, y of the window and drops it: the clip data
     * of the menu's createClipData and the local state that its long press builds (the row's image,
     * product name, height, and the part and label that the single-part menus add). Robolectric's
     * window has no drag surface, so startDragAndDrop hands nothing on; the drop view gets the drag
     * events from the window's root.
     */
    protected static void drop(Activity activity, android.support.v4.app.Fragment menu, int position, float x, float y) {
        PopBean bean = items(menu).get(position);
        RecyclerView list = menu.getView().findViewById(R.id.rv);
        list.scrollToPosition(position);
        settle();
        long now = android.os.SystemClock.uptimeMillis();
        list.getLayoutManager().findViewByPosition(position).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        waitUntil(menu::isHidden);
        ClipData clip = ReflectionHelpers.callInstanceMethod(menu, "createClipData", ReflectionHelpers.ClassParameter.from(PopBean.class, bean));
        MyLocalState state = new MyLocalState(list.getLayoutManager().findViewByPosition(position).findViewById(R.id.iv_ima))
                .setProductName(bean.getDkProductName()).setHeightPx(CustomRoomUtil.getPx2(bean.getDkHeight()));
        state.setPopBean(bean);
        state.setLabel(clip.getDescription().getLabel().toString());
        View root = activity.getWindow().getDecorView();
        for (int action : new int[] {DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_LOCATION, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
            root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setX(x).setY(y).setLocalState(state)
                    .setClipDescription(clip.getDescription()).setClipData(action == DragEvent.ACTION_DROP ? clip : null).setResult(true).build());
        }
        settle();
    }

    /**
     * Opens the menu of button and drops its row position a quarter down the editor's first cell
     * of cellType (clear of the boards a scheme starts with; the finger is right of the part it
     * drags, as the drag shadow has it), closing the menu if it comes back. The cell holds the part's
     * views, drawn: the NAME_before and NAME_after PNGs differ inside the cell. Returns the cell.
     */
    protected static <T extends ViewGroup> T dropIntoFirstCell(Activity activity, Class<T> cellType, int button,
            Class<? extends android.support.v4.app.Fragment> menuType, int position, String name) throws java.io.IOException {
        T cell = all(activity.getWindow().getDecorView(), cellType).get(0);
        int views = all(cell, View.class).size();
        int[] at = new int[2];
        cell.getLocationInWindow(at);
        int y = at[1] + cell.getHeight() / 4;
        File before = screenshot(activity, name + "_before");
        tap(activity, button);
        android.support.v4.app.Fragment menu = fragment(((FragmentActivity) activity).getSupportFragmentManager(), menuType);
        drop(activity, menu, position, at[0] + cell.getWidth() / 2f + DragViewShadow.SHADOW_WIDTH / 2f + DragViewShadow.offset2, y);
        if (!menu.isHidden()) {
            menu.getView().findViewById(R.id.iv_close).performClick();
            settle();
        }
        org.junit.Assert.assertTrue(all(cell, View.class).size() > views);
        org.junit.Assert.assertTrue(differ(before, screenshot(activity, name + "_after"), at[0], at[1], at[0] + cell.getWidth(), at[1] + cell.getHeight()));
        return cell;
    }

    /**
     * In a combined-cabinet editor (book cabinet, TV stand, writing table) opened on a scheme of type:
     * drops the part at position of the second step's parts menu into the first cell (see
     * dropIntoFirstCell), saves through path, and returns the saved first cell's parts, one per view of the cell.
     */
    protected static com.google.gson.JsonArray dropAPartAndSave(String type, int width, int height, int position, String name, String path) throws java.io.IOException {
        Activity activity = openScheme(type, width, height);
        tap(activity, R.id.iv_first_step);
        tap(activity, R.id.tv_next_step);
        ViewGroup cell = dropIntoFirstCell(activity, cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout.class,
                R.id.iv_module2, cn.tellazo.customroom.ui.custom_room.common.menu.ZHGComponentFragment.class, position, name);
        tap(activity, R.id.tv_next_step);
        save(activity, path);
        com.google.gson.JsonArray parts = savedCells().get(0).getAsJsonObject().getAsJsonArray("scheme_products");
        org.junit.Assert.assertEquals(cell.getChildCount(), parts.size());
        return parts;
    }

    /**
     * Completes the scheme from the last step and answers 保存: the editor saves through path and, with the answer,
     * hands on to its next screen (waited for here, or it would reach the next test).
     */
    protected static void save(Activity activity, String path) {
        tap(activity, R.id.tv_complete);
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> {
            settle();
            return server.last(path) != null && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
    }

    /** The cells (scheme_schemes) of the scheme that the user's last save kept on the server. */
    protected static com.google.gson.JsonArray savedCells() {
        List<JsonObject> rows = server.store.table("schemes");
        return rows.get(rows.size() - 1).getAsJsonObject("serial_array").getAsJsonArray("scheme_schemes");
    }

    /** The views of type under view, in drawing order. */
    protected static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(all(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /** Whether the two screen PNGs differ inside the rectangle left, top, right, bottom. */
    protected static boolean differ(File before, File after, int left, int top, int right, int bottom) {
        Bitmap one = BitmapFactory.decodeFile(before.getPath());
        Bitmap two = BitmapFactory.decodeFile(after.getPath());
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                if (one.getPixel(x, y) != two.getPixel(x, y)) return true;
            }
        }
        return false;
    }

    /**
     * What the e-zone entry (DiscoverFragment) leaves on the phone before any editor opens: each
     * colour's row textures and their turned copies, fetched from the image address by TaskManager.
     */
    private static void fetchTextures() {
        new File(DKApplication.SD_CARD_FILE).mkdirs();
        TaskManager manager = new TaskManager();
        for (JsonObject color : server.store.table("cabinet_colors")) {
            for (String name : new String[] {color.get("img_src_row_light").getAsString(), color.get("img_src_row_dark").getAsString()}) {
                for (String copy : new String[] {"", "rotate90_"}) {
                    TaskManager.Message message = new TaskManager.Message();
                    message.type = TaskManager.ThreadType.CHILD_THREAD;
                    message.fileName = copy + name;
                    message.fileUrl = System.getProperty("tellazo.cdn_url") + name + "?imageView2/1/q/90" + (copy.isEmpty() ? "" : "&imageMogr2/rotate/90");
                    manager.queue.add(message);
                }
            }
        }
        java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
        manager.execute(() -> done.set(true));
        waitUntil(done::get);
    }

    protected static Activity follow(com.alibaba.android.arouter.facade.Postcard selectCase) {
        fetchTextures();
        open(selectCase);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        return launch(nextIntent());
    }

    /**
     * Opens, as user 1's saved scheme, template templateId widened to three cells of cellWidth mm: its
     * special cell at the left end beside the component outer panel, then two plain ones. Moves the
     * first cell and hands back the left outer panel.
     */
    protected static cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean leftPanelAfterAMove(int templateId, String type, int cellWidth) {
        JsonObject scheme = server.store.find("scheme_templates", "id", templateId).getAsJsonObject("scheme").deepCopy();
        com.google.gson.JsonArray cells = scheme.getAsJsonArray("scheme_schemes");
        cells.get(1).getAsJsonObject().addProperty("scheme_b_type", "");
        cells.add(cells.get(1).deepCopy());
        cells.get(2).getAsJsonObject().addProperty("m_left_mm", 2 * cellWidth + 54);
        com.google.gson.JsonArray inner = scheme.getAsJsonArray("scheme_ncb_products");
        inner.add(inner.get(0).deepCopy());
        inner.get(1).getAsJsonObject().addProperty("m_left_mm", 2 * cellWidth + 36);
        com.google.gson.JsonArray outer = scheme.getAsJsonArray("scheme_wcb_products");
        outer.get(0).getAsJsonObject().addProperty("product_name", "综合柜组件外侧板");
        outer.get(1).getAsJsonObject().addProperty("m_left_mm", 3 * cellWidth + 54);
        scheme.addProperty("scheme_width", 3 * cellWidth + 72);
        login(1);
        JsonObject row = new JsonObject();
        row.addProperty("user_id", 1);
        row.addProperty("scheme_type", type);
        row.add("serial_array", scheme);
        Activity activity = follow(ARouter.getInstance().build("/custom/SelectCaseActivity")
                .withString("scheme_id", server.store.insert("schemes", row).get("id").getAsString()));
        tap(activity, R.id.iv_board_move);
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.ll_movecabinet)).getChildAt(0)).getChildAt(0).performClick();
        settle();
        return ((cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean) ReflectionHelpers.getField(activity, "customModel")).getScheme_wcb_products().get(0);
    }
}
