/*
 * Robolectric tests for the QW sliding-door wardrobe editor, opened from a 2000 by 2400 scheme
 * through EditorTesting helpers. Beside the shared checks of the top bar, step buttons and
 * size-line closer, one test drops a shelf into the first cell and saves through the
 * SchemeQW/store call. Another picks the first door colour at the third step. It then waits until
 * both doors hung over the cabinet have drawables, and closes the colour panel.
 */
package cn.tellazo.customroom.ui.custom_room.out_wall_move_door;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.EditorTesting;
import cn.tellazo.customroom.ui.custom_room.common.menu.ComponentFragment;
import cn.tellazo.customroom.ui.custom_room.common.menu.OpenDoorCabinetColorFragment;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.Door;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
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
        // The save waits on the named store call. The saved cells are then read back, and the
        // shelf's product name is the first product of the first cell.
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
        // The shared colour fragment must be in its DOOR_COLOR mode when reached from the
        // sliding-door button.
        assertEquals(OpenDoorCabinetColorFragment.DOOR_COLOR, colours.getColorType());
        assertRowsShown(colours);
        ((RecyclerView) colours.getView().findViewById(R.id.rv)).getChildAt(0).performClick();
        ViewGroup doors = activity.findViewById(R.id.ll_door);
        // Two doors are counted for this scheme before their pictures have loaded.
        assertEquals(2, all(doors, Door.class).size());
        // each door draws its colour's picture once the picture has loaded
        waitUntil(() -> all(doors, Door.class).stream().allMatch(door -> door.getDrawable() != null));
        colours.getView().findViewById(R.id.iv_close).performClick();
        settle();
        screenshot(activity, "custom_out_wall_doors");
        // Closing the colour panel leaves the door layer shown, as the screenshot also records.
        assertTrue(doors.isShown());
    }
}
