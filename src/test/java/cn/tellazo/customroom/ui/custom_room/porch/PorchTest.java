package cn.tellazo.customroom.ui.custom_room.porch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.EditorTesting;
import cn.tellazo.customroom.ui.custom_room.common.menu.CabinetOutsideThingsFragment;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.OutsideGoodsView;
import cn.tellazo.customroom.widget.DragViewShadow;
import cn.tellazo.operation.pojo.CustomModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The porch cabinet editor (XGG), opened for the measures that its set-params screen passes. */
public class PorchTest extends EditorTesting {
    private static Activity open() {
        return openMeasures("/custom/PorchActivity", new CustomModel().setCabinetWidth(1200).setCabinetHeight(2400).setErrorrange(10));
    }

    /**
     * At the third step, the colours down the middle of the first cell on a screenshot saved as name:
     * the wall just above it, then a quarter and three quarters of the way down.
     */
    private static int[] thirdStepColumn(Activity activity, String name) throws Exception {
        tap(activity, R.id.iv_third_step);
        settle();
        CustomRoomLayout cell = all(activity.getWindow().getDecorView(), CustomRoomLayout.class).get(0);
        int[] at = new int[2];
        cell.getLocationInWindow(at);
        Bitmap screen = BitmapFactory.decodeFile(screenshot(activity, name).getPath());
        int x = at[0] + cell.getWidth() / 2;
        return new int[] {screen.getPixel(x, at[1] - 5), screen.getPixel(x, at[1] + cell.getHeight() / 4),
                screen.getPixel(x, at[1] + cell.getHeight() * 3 / 4)};
    }

    @Test
    public void rightNavigationShowsEachStepsButtons() throws Exception {
        Activity activity = open();
        screenshot(activity, "custom_porch");
        assertTopBar(activity);
        assertEquals("1200", server.last("SchemeXGG/create").fields.get("width"));
        tap(activity, R.id.iv_first_step);
        assertTrue(shown(activity, R.id.iv_open_doors3));
        assertFalse(shown(activity, R.id.tv_last_step));
        tap(activity, R.id.tv_next_step);
        assertTrue(shown(activity, R.id.tv_complete));
        assertTrue(shown(activity, R.id.iv_cabinet_color));
        assertFalse(shown(activity, R.id.tv_next_step));
    }

    @Test
    public void topNavigationHighlightsTheStepTapped() {
        Activity activity = open();
        tap(activity, R.id.iv_second_step);
        int white = activity.getResources().getColor(R.color.white);
        assertEquals(white, ((TextView) activity.findViewById(R.id.iv_second_step)).getCurrentTextColor());
        assertTrue(white != ((TextView) activity.findViewById(R.id.iv_first_step)).getCurrentTextColor());
    }

    @Test
    public void firstStepOpensTheThreePorchDoors() {
        Activity activity = open();
        tap(activity, R.id.iv_first_step);
        XGGDoorFragment doors = fragment(((FragmentActivity) activity).getSupportFragmentManager(), XGGDoorFragment.class);
        RecyclerView list = doors.getView().findViewById(R.id.rv);
        assertEquals(3, list.getAdapter().getItemCount());
        // each door type is listed under its code
        assertEquals("001", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theCabinetBodyIsPaintedOverTheWall() throws Exception {
        int[] column = thirdStepColumn(open(), "custom_porch_body");
        // the wall shows above the cabinet; the cell's body, a full board in the cabinet's colour, hides it below
        assertNotEquals(column[0], column[1]);
    }

    @Test
    public void theBandBelowTheThirdOfFourShelvesShowsTheWall() throws Exception {
        // a porch of a width that only this scheme comes in: its left cell has shelves at 0, 600, 1173 and 2346 mm
        JsonObject scheme = server.store.find("scheme_templates", "id", 5).getAsJsonObject("scheme").deepCopy();
        JsonObject left = scheme.getAsJsonArray("scheme_schemes").get(0).getAsJsonObject();
        JsonArray shelves = left.getAsJsonArray("scheme_products");
        JsonObject shelf = shelves.get(1).getAsJsonObject().deepCopy();
        shelf.addProperty("m_top", 600);
        shelf.addProperty("m_top_mm", 600);
        JsonArray four = new JsonArray();
        for (JsonElement each : new JsonElement[] {shelves.get(0), shelf, shelves.get(1), shelves.get(2)}) four.add(each);
        left.add("scheme_products", four);
        JsonObject template = new JsonObject();
        template.addProperty("scheme_type", "XGG");
        template.addProperty("min_width", 2401);
        template.addProperty("max_width", 2600);
        template.add("scheme", scheme);
        server.store.insert("scheme_templates", template);
        int[] column = thirdStepColumn(openMeasures("/custom/PorchActivity",
                new CustomModel().setCabinetWidth(2500).setCabinetHeight(2400).setErrorrange(10)), "custom_porch_band");
        // the board above the third shelf, the wall through the band from below it down to the fourth
        assertNotEquals(column[0], column[1]);
        assertEquals(column[0], column[2]);
    }

    @Test
    public void aPlantDroppedFromTheDecorationsIsDrawnAndSaved() throws Exception {
        login(1);
        Activity activity = open();
        tap(activity, R.id.iv_third_step);
        // the opening snapshot's closed menus come back
        settle();
        View cabinet = activity.findViewById(R.id.ll_container);
        int[] at = new int[2];
        cabinet.getLocationInWindow(at);
        File before = screenshot(activity, "custom_porch_plant_before");
        tap(activity, R.id.tv_environment_things);
        // 绿植盆栽, a potted plant, set down on the floor in front of the cabinet
        Fragment menu = fragment(((FragmentActivity) activity).getSupportFragmentManager(), CabinetOutsideThingsFragment.class);
        int x = at[0] + cabinet.getWidth() / 2 + DragViewShadow.SHADOW_WIDTH / 2 + DragViewShadow.offset2;
        drop(activity, menu, 0, x, at[1] + cabinet.getHeight() - 5);
        OutsideGoodsView plant = all(activity.getWindow().getDecorView(), OutsideGoodsView.class).get(0);
        // its picture, fetched from the image address, replaces the placeholder
        waitUntil(() -> {
            settle();
            return plant.getDrawable() != null && plant.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
        });
        int[] p = new int[2];
        plant.getLocationInWindow(p);
        assertTrue(differ(before, screenshot(activity, "custom_porch_plant_after"), p[0], p[1], p[0] + plant.getWidth(), p[1] + plant.getHeight()));
        tap(activity, R.id.iv_second_step);
        save(activity, "SchemeXGG/store");
        List<JsonObject> rows = server.store.table("schemes");
        JsonArray goods = rows.get(rows.size() - 1).getAsJsonObject("serial_array").getAsJsonArray("scheme_outside_goods");
        assertEquals("绿植盆栽", goods.get(0).getAsJsonObject().get("name").getAsString());
    }
}
