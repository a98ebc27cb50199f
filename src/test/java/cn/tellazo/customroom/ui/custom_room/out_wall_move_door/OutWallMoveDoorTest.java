package cn.tellazo.customroom.ui.custom_room.out_wall_move_door;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.EditorTesting;
import cn.tellazo.customroom.ui.custom_room.common.menu.ComponentFragment;
import cn.tellazo.customroom.ui.custom_room.common.menu.OpenDoorCabinetColorFragment;
import cn.tellazo.customroom.ui.custom_room.common.menu.ThingsFragment;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.HGB_;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.Door;

import cn.tellazo.customroom.ui.custom_room.common.widget.group.ComponentCombineLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BZGood;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.KuChou;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.SGB;
import cn.tellazo.customroom.widget.DragViewShadow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The OutWallMoveDoor editor (QW schemes) with its navigation and edit fragments. */
public class OutWallMoveDoorTest extends EditorTesting {
    @Test
    public void showsTheSchemesCabinet() throws Exception {
        Activity activity = openScheme("QW", 2000, 2400);
        screenshot(activity, "custom_out_wall_move_door");
        assertTopBar(activity);
        // two outer side boards, one inner side board and the two cells between them
        assertEquals(5, ((ViewGroup) activity.findViewById(R.id.ll_container)).getChildCount());
    }

    @Test
    public void rightNavigationShowsEachStepsButtons() {
        Activity activity = openScheme("QW", 2000, 2400);
        assertStepButtons(activity);
    }

    @Test
    public void topNavigationJumpsToAStep() {
        assertTopNavigationJumps(openScheme("QW", 2000, 2400));
    }

    @Test
    public void bottomEditShowsTheSizeLineCloserWhileSizesShow() {
        assertSizeLineCloser(openScheme("QW", 2000, 2400));
    }

    @Test
    public void aShelfDroppedFromTheMenuIsDrawnAndSaved() throws Exception {
        // the user lets the app keep the scheme's picture
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = openScheme("QW", 2000, 2400);
        tap(activity, R.id.iv_first_step);
        // 自定义衣柜横隔板, a shelf
        dropIntoFirstCell(activity, CustomLayout.class, R.id.iv_module, ComponentFragment.class, 0, "custom_out_wall_shelf");
        tap(activity, R.id.iv_third_step);
        save(activity, "SchemeQW/store");
        assertEquals("自定义衣柜横隔板", savedCells().get(0).getAsJsonObject().getAsJsonArray("scheme_products").get(0).getAsJsonObject().get("product_name").getAsString());
    }

    @Test
    public void aDoorColourPickedHangsItsDoorsOverTheCabinet() throws Exception {
        Activity activity = openScheme("QW", 2000, 2400);
        // at the third step the user opens the door colours (移门) and taps the first shown
        tap(activity, R.id.iv_third_step);
        tap(activity, R.id.iv_move_doors);
        OpenDoorCabinetColorFragment colours = fragment(((FragmentActivity) activity).getSupportFragmentManager(), OpenDoorCabinetColorFragment.class);
        assertEquals(OpenDoorCabinetColorFragment.DOOR_COLOR, colours.getColorType());
        assertRowsShown(colours);
        ((RecyclerView) colours.getView().findViewById(R.id.rv)).getChildAt(0).performClick();
        ViewGroup doors = activity.findViewById(R.id.ll_door);
        assertEquals(2, all(doors, Door.class).size());
        // each door draws its colour's picture once the picture has loaded
        waitUntil(() -> all(doors, Door.class).stream().allMatch(door -> door.getDrawable() != null));
        colours.getView().findViewById(R.id.iv_close).performClick();
        settle();
        screenshot(activity, "custom_out_wall_doors");
        assertTrue(doors.isShown());
    }

    @Test
    public void aTrouserDrawerGoesUnderACombinedModule() throws Exception {
        Activity activity = openWithACombinedModule(400);
        ComponentCombineLayout combined = combined(activity);
        // 自定义衣柜裤抽, a trouser drawer, a quarter down the combined module, left of its board
        dropPart(activity, combined, 3, 1 / 8f, 1 / 4f);
        closeParts(activity);
        screenshot(activity, "custom_out_wall_trouser_drawer");
        assertEquals(1, all(combined, KuChou.class).size());
    }

    @Test
    public void aTrouserDrawerWithNoPlaceRemovesNoShelf() throws Exception {
        Activity activity = openWithACombinedModule(400);
        ComponentCombineLayout combined = combined(activity);
        // a shelf near the bottom left of the board, another higher up right of it
        dropPart(activity, combined, 0, 1 / 8f, 0.9f);
        dropPart(activity, combined, 0, 3 / 4f, 0.6f);
        // a trouser drawer whose width would reach over the board has no place there, and takes none
        dropPart(activity, combined, 3, 0.3f, 1 / 4f);
        assertEquals(2, all(combined, HGB_.class).size());
    }

    @Test
    public void anAccessoryDroppedLeftOfTheBoardHangsOnTheLeftShelf() throws Exception {
        Activity activity = openWithACombinedModule(400);
        ComponentCombineLayout combined = combined(activity);
        // a shelf each side of the board, near its bottom
        dropPart(activity, combined, 0, 1 / 8f, 0.9f);
        dropPart(activity, combined, 0, 3 / 4f, 0.9f);
        HGB_ left = all(combined, HGB_.class).stream().filter(shelf -> shelf.getAction().getProductsBean().getM_left_mm() == 0).findFirst().get();
        dropTieLeftOfTheBoard(activity, combined);
        BZGood good = all(activity.getWindow().getDecorView(), BZGood.class).get(0);
        assertEquals(left.hashCode(), good.getTag(R.id.id_tag_good_linkhgb_hashcode));
    }

    @Test
    public void anAccessoryDroppedLeftOfTheBoardWithNoShelfThereHangsNowhere() throws Exception {
        Activity activity = openWithACombinedModule(400);
        ComponentCombineLayout combined = combined(activity);
        // a shelf right of the board only
        dropPart(activity, combined, 0, 3 / 4f, 0.9f);
        dropTieLeftOfTheBoard(activity, combined);
        assertTrue(all(activity.getWindow().getDecorView(), BZGood.class).isEmpty());
    }

    @Test
    public void theFixedSideBesideANarrowedOpenCellStartsPastTheBoard() throws Exception {
        // a saved combined module: an open cell (YTG) in the free width left of its board, a shelf right of it
        Activity activity = openWithACombinedModule(400, part("YTG", -400), part("ZH", 16));
        ComponentCombineLayout combined = combined(activity);
        SchemeProductsBean side = all(combined, HGB_.class).get(0).getAction().getProductsBean();
        assertEquals(combined.getZlbBean().getM_left_mm() + 16, side.getM_left_mm());
    }

    @Test
    public void aBoardMoveThatALeftContainerRefusesMovesNoContainer() throws Exception {
        Activity activity = openWithACombinedModule(350);
        ComponentCombineLayout combined = combined(activity);
        // a shelf each side of the board, near its bottom: 350 mm wide on the left, 607 mm on the right, from 366 mm
        dropPart(activity, combined, 0, 1 / 8f, 0.9f);
        dropPart(activity, combined, 0, 3 / 4f, 0.9f);
        HGB_ right = all(combined, HGB_.class).stream().filter(shelf -> shelf.getAction().getProductsBean().getM_left_mm() > 0).findFirst().get();
        // the board dragged 32 mm right, the step its drag hands on, would leave the left shelf under 400 mm: refused
        assertFalse(((SGB) combined.findViewById(R.id.custom_zlb)).moveX(32));
        assertEquals(366, right.getAction().getProductsBean().getM_left_mm());
        assertEquals(607, right.getAction().getProductsBean().getS_width_mm());
    }

    @BeforeClass
    public static void aTieInTheItemsMenu() {
        JsonObject tie = new JsonObject();
        tie.addProperty("classify_id", "1");
        tie.addProperty("name", "领带");
        tie.addProperty("type", "other");
        tie.addProperty("item_img_src", "item_rail.png");
        tie.addProperty("thumb_img_src", "item_rail.png");
        tie.addProperty("width", 100);
        tie.addProperty("height", 100);
        server.store.insert("items", tie);
    }

    /**
     * Opens, at the first step, a QW scheme whose first cell holds a combined module: a vertical
     * board 1200 mm high, left mm from the cell's left, on the bottom board, holding parts.
     */
    private static Activity openWithACombinedModule(int left, JsonObject... parts) {
        JsonObject scheme = server.store.where("scheme_templates", row -> "QW".equals(row.get("scheme_type").getAsString())).get(0).getAsJsonObject("scheme").deepCopy();
        JsonObject board = new JsonObject();
        board.addProperty("product_type", "ZZ");
        board.addProperty("product_name", "自定义衣柜中立板");
        board.addProperty("s_width_mm", 16);
        board.addProperty("s_height_mm", 1200);
        board.addProperty("m_left_mm", left);
        board.addProperty("m_top_mm", 1164);
        JsonArray held = new JsonArray();
        for (JsonObject part : parts) held.add(part);
        board.add("com_products", held);
        scheme.getAsJsonArray("scheme_schemes").get(0).getAsJsonObject().getAsJsonArray("scheme_products").add(board);
        login(1);
        JsonObject row = new JsonObject();
        row.addProperty("user_id", 1);
        row.addProperty("scheme_type", "QW");
        row.add("serial_array", scheme);
        int id = server.store.insert("schemes", row).get("id").getAsInt();
        Activity activity = follow(ARouter.getInstance().build("/custom/SelectCaseActivity").withString("scheme_id", String.valueOf(id)));
        tap(activity, R.id.iv_first_step);
        return activity;
    }

    /** The combined module of the scheme's first cell. */
    private static ComponentCombineLayout combined(Activity activity) {
        return all(activity.getWindow().getDecorView(), ComponentCombineLayout.class).get(0);
    }

    /**
     * Drops row position of the single parts menu (opened unless it shows) with its middle at the
     * fractions x, y of the combined module's width and height; the menu comes back after a drop.
     */
    private static void dropPart(Activity activity, ComponentCombineLayout combined, int position, float x, float y) {
        int[] at = new int[2];
        combined.getLocationInWindow(at);
        if (parts(activity) == null || parts(activity).isHidden()) tap(activity, R.id.iv_module);
        drop(activity, parts(activity), position, at[0] + combined.getWidth() * x + DragViewShadow.SHADOW_WIDTH / 2f + DragViewShadow.offset2, at[1] + combined.getHeight() * y);
    }

    /** A part of type 1200 mm high, saved left mm from its combined module's board. */
    private static JsonObject part(String type, int left) {
        JsonObject part = new JsonObject();
        part.addProperty("product_type", type);
        part.addProperty("s_width_mm", 400);
        part.addProperty("s_height_mm", 1200);
        part.addProperty("m_left_mm", left);
        return part;
    }

    /**
     * At the second step, drops the tie from the items menu above the combined module, left of its
     * board but right of the middle of the left side.
     */
    private static void dropTieLeftOfTheBoard(Activity activity, ComponentCombineLayout combined) {
        tap(activity, R.id.tv_next_step);
        tap(activity, R.id.tv_cabinet_inner_things);
        android.support.v4.app.Fragment things = fragment(((FragmentActivity) activity).getSupportFragmentManager(), ThingsFragment.class);
        waitUntil(() -> items(things).size() == 2);
        int[] at = new int[2];
        combined.getLocationInWindow(at);
        drop(activity, things, 1, at[0] + combined.getWidth() * 0.3f + DragViewShadow.SHADOW_WIDTH / 2f + DragViewShadow.offset2, at[1] - combined.getHeight() / 8f);
    }

    /** The single parts menu, or null before it first opens. */
    private static android.support.v4.app.Fragment parts(Activity activity) {
        return fragment(((FragmentActivity) activity).getSupportFragmentManager(), ComponentFragment.class);
    }

    private static void closeParts(Activity activity) {
        if (!parts(activity).isHidden()) {
            parts(activity).getView().findViewById(R.id.iv_close).performClick();
            settle();
        }
    }
}
