/*
 * Tests the cloakroom 2D editor through the CustomRoomTesting helpers, each test on a fresh editor
 * from openCloakRoomEditor. The tests cover the cabinet drawn for the case, picking a wall colour,
 * the right bar's buttons at each step, jumping between steps with the top tabs, the board-cancel
 * strips, and saving on complete. Buttons are checked by their visibility inside
 * RightNavigationFragment's view, and the save is checked against the request that server
 * recorded.
 */
package cn.tellazo.customroom.ui.custom_room.cloakroom;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.customroom.CustomRoomTesting;
import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.menu.MoudleFragment;
import cn.tellazo.customroom.ui.custom_room.common.menu.OpenDoorCabinetColorFragment;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 2D editor of one cloakroom cabinet, opened from the case the user picked for it, and its bars. */
public class CloakRoom2DActivityTest extends CustomRoomTesting {
    /**
     * Looks the id up under the bar's view rather than the activity, so a view with the same id
     * elsewhere cannot satisfy the check.
     */
    private static int visibility(View bar, int id) {
        return bar.findViewById(id).getVisibility();
    }

    @Test
    public void drawsTheCabinetOfTheCaseAndStartsAtItsUnitModules() throws Exception {
        FragmentActivity editor = openCloakRoomEditor();
        screenshot(editor, "custom_cloakroom_2d");
        assertTopBar(editor);
        ViewGroup cabinet = editor.findViewById(R.id.ll_container);
        // the outer boards at both ends, the inner board and a cell on each side of it
        assertEquals(5, cabinet.getChildCount());
        // Only the two cells, at positions 1 and 3, are checked to be CustomLayout.
        assertTrue(cabinet.getChildAt(1) instanceof CustomLayout && cabinet.getChildAt(3) instanceof CustomLayout);
        assertTrue(fragment(editor, MoudleFragment.class).isVisible());
    }

    @Test
    public void aWallColourPickedLeavesTheEditorFreeToUse() {
        FragmentActivity editor = openCloakRoomEditor();
        click(editor, R.id.iv_color_wall);
        OpenDoorCabinetColorFragment walls = fragment(editor, OpenDoorCabinetColorFragment.class);
        // Calls the fragment's click handler directly with the second item, passing null for the
        // parent view.
        walls.onItemClick(null, items(walls).get(1), 1);
        // normalDialog is read by reflection; a null dialog and a hidden dialog both count as no
        // dialog in the way.
        Dialog progress = ReflectionHelpers.getField(editor, "normalDialog");
        assertFalse(progress != null && progress.isShowing());
    }

    @Test
    public void theRightBarShowsTheButtonsOfEachStep() {
        FragmentActivity editor = openCloakRoomEditor();
        View bar = fragment(editor, RightNavigationFragment.class).getView();
        assertEquals(View.VISIBLE, visibility(bar, R.id.iv_group_board));
        assertEquals(View.GONE, visibility(bar, R.id.tv_cabinet_inner_things));

        // The second step swaps the board button for the inner-things and environment-things
        // buttons.
        click(editor, R.id.tv_next_step);
        assertEquals(View.GONE, visibility(bar, R.id.iv_group_board));
        assertEquals(View.VISIBLE, visibility(bar, R.id.tv_cabinet_inner_things));
        assertEquals(View.VISIBLE, visibility(bar, R.id.tv_environment_things));

        click(editor, R.id.tv_next_step);
        assertEquals(View.GONE, visibility(bar, R.id.tv_cabinet_inner_things));
        assertEquals(View.VISIBLE, visibility(bar, R.id.iv_move_doors));
        // The third step also brings up the door colour menu.
        assertTrue(fragment(editor, OpenDoorCabinetColorFragment.class).isVisible());
    }

    @Test
    public void theTopTabsJumpToAStep() {
        FragmentActivity editor = openCloakRoomEditor();
        View bar = fragment(editor, RightNavigationFragment.class).getView();
        // The top tabs jump straight from the first step to the third and back, skipping the
        // second.
        click(editor, R.id.iv_third_step);
        assertEquals(View.VISIBLE, visibility(bar, R.id.iv_move_doors));
        assertEquals(View.GONE, visibility(bar, R.id.iv_group_board));
        click(editor, R.id.iv_first_step);
        assertEquals(View.VISIBLE, visibility(bar, R.id.iv_group_board));
        assertEquals(View.GONE, visibility(bar, R.id.iv_move_doors));
    }

    @Test
    public void theBoardEditorGetsAStripUnderEachCell() {
        FragmentActivity editor = openCloakRoomEditor();
        click(editor, R.id.iv_cancelboard);
        // Two strips, one under each of the two cells counted in the first test.
        assertEquals(2, ((ViewGroup) editor.findViewById(R.id.ll_cancelboard)).getChildCount());
    }

    @Test
    public void completingSavesTheCabinetAndHandsItsIdBack() {
        FragmentActivity editor = openCloakRoomEditor();
        click(editor, R.id.tv_next_step);
        click(editor, R.id.tv_complete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Saving is asynchronous, so the test polls, calling later(200) each round, until the
        // activity is finishing.
        waitUntil(() -> {
            later(200);
            return editor.isFinishing();
        });
        String id = editor.getIntent().getStringExtra("scheme_id");
        // The scheme_id the editor was opened with must reach the update request and come back in
        // the result intent along with RESULT_OK.
        assertEquals(id, server.last("SchemeRQS/update").fields.get("scheme_id"));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals(id, shadowOf(editor).getResultIntent().getStringExtra("scheme_id"));
    }
}
