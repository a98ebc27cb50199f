/*
 * Robolectric tests for the in-wall wardrobe editor, each opening an RQS scheme of 2400 by 2600
 * through EditorTesting's openScheme. Step buttons, top-tab jumps and the size-line closer are
 * checked with EditorTesting's shared helpers. Other tests drop a shelf and save, cancel a
 * start-again, and move a cell, checking server requests, the saved scheme rows, the next started
 * page and the container's child order. The dialogs on the way to a save are passed with answer,
 * which first checks the negative button's text. A dialog shown in a different order therefore
 * fails the test instead of getting the wrong answer.
 */
package cn.tellazo.customroom.ui.custom_room.in_wall;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.EditorTesting;
import cn.tellazo.customroom.ui.custom_room.common.menu.ComponentFragment;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayout;
import cn.tellazo.customroom.widget.dialog.BackToHomeChoiceDialog;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-wall wardrobe editor (RQS schemes) with its navigation and edit fragments. */
public class InWallTest extends EditorTesting {
    @Test
    public void showsTheSchemesCabinetInItsHole() throws Exception {
        Activity activity = openScheme("RQS", 2400, 2600);
        screenshot(activity, "custom_in_wall");
        assertTopBar(activity);
        // two outer side boards, one inner side board and the two cells between them
        assertEquals(5, ((ViewGroup) activity.findViewById(R.id.ll_container)).getChildCount());
    }

    @Test
    public void rightNavigationShowsEachStepsButtons() {
        Activity activity = openScheme("RQS", 2400, 2600);
        // assertStepButtons ends on step 3, where this editor also shows the move-doors button.
        assertStepButtons(activity);
        assertTrue(shown(activity, R.id.iv_move_doors));
    }

    @Test
    public void topNavigationJumpsToAStep() {
        assertTopNavigationJumps(openScheme("RQS", 2400, 2600));
    }

    @Test
    public void bottomEditShowsTheSizeLineCloserWhileSizesShow() {
        assertSizeLineCloser(openScheme("RQS", 2400, 2600));
    }

    @Test
    public void aShelfDroppedFromTheMenuIsDrawnAndSavedWithTheSchemeDoorless() throws Exception {
        // the user lets the app keep the scheme's picture
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = openScheme("RQS", 2400, 2600);
        // The rows are counted before the save, so the row the save adds can be read at this
        // index.
        int schemes = server.store.table("schemes").size();
        // Step 1 is where iv_module opens the parts menu used for the drop.
        tap(activity, R.id.iv_first_step);
        // 自定义衣柜横隔板, a shelf
        dropIntoFirstCell(activity, CustomLayout.class, R.id.iv_module, ComponentFragment.class, 0, "custom_in_wall_shelf");
        tap(activity, R.id.iv_third_step);
        tap(activity, R.id.tv_complete);
        answer("否"); // no doors installed: install them?
        answer("保存"); // save?
        // Waits only until the store request has arrived, so that its fields can be checked.
        waitUntil(() -> {
            settle();
            return server.last("SchemeRQS/store") != null;
        });
        // Having answered 否 to installing doors, the saved scheme is sent with
        // scheme_door_have_hcq set to 0.
        assertEquals("0", server.last("SchemeRQS/store").fields.get("scheme_door_have_hcq"));
        JsonObject saved = server.store.table("schemes").get(schemes);
        assertEquals("RQS", saved.get("scheme_type").getAsString());
        assertEquals(0, saved.getAsJsonObject("serial_array").get("scheme_door_count").getAsInt());
        // The first product of the first saved cell is the shelf dropped from row 0.
        assertEquals("自定义衣柜横隔板", savedCells().get(0).getAsJsonObject().getAsJsonArray("scheme_products").get(0).getAsJsonObject().get("product_name").getAsString());
        // the saved scheme's page opens next
        waitUntil(() -> {
            settle();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        // getNextStartedActivity takes the intent off the queue, unlike the peek used while
        // waiting.
        assertEquals("cn.tellazo.furniture.ui.EZoneDetailActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCancelledStartAgainLeavesTheLaterSaveOnTheSchemesPage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = openScheme("RQS", 2400, 2600);
        // iv_home opens the home choice, and first-visit tips can show above it.
        tap(activity, R.id.iv_home);
        // the first-visit tips show over the home choice
        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BackToHomeChoiceDialog).findFirst().get().findViewById(R.id.iv_rebook).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 取消
        tap(activity, R.id.iv_third_step);
        tap(activity, R.id.tv_complete);
        answer("否");
        answer("保存");
        // Both the store request and the next page must arrive before the test moves on.
        waitUntil(() -> {
            settle();
            return server.last("SchemeRQS/store") != null && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        assertEquals("cn.tellazo.furniture.ui.EZoneDetailActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSecondCellMovedLeftSwapsPlacesWithTheFirst() {
        Activity activity = openScheme("RQS", 2400, 2600);
        ViewGroup container = activity.findViewById(R.id.ll_container);
        View first = container.getChildAt(1);
        View second = container.getChildAt(3);
        tap(activity, R.id.iv_board_move);
        ViewGroup handles = activity.findViewById(R.id.ll_movecabinet);
        // One move handle per cell, and the scheme has two.
        assertEquals(2, handles.getChildCount());
        // The second cell's left arrow asks to move it one place left.
        handles.getChildAt(1).findViewById(R.id.ll_left).performClick();
        settle();
        // the cells trade places between the side boards, which keep theirs
        assertEquals(5, container.getChildCount());
        // assertSame checks identity: the very same cell views swap places, rather than being
        // rebuilt.
        assertSame(second, container.getChildAt(1));
        assertSame(first, container.getChildAt(3));
    }

    private static void answer(String button) {
        // Both questions on the way to a save put the wanted answer on the negative button.
        Button choice = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(button, choice.getText().toString());
        choice.performClick();
        settle();
    }
}
