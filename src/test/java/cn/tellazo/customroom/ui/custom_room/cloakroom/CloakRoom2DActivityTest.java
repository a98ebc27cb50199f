/*
 * Robolectric tests for the cloakroom 2D editor, opened through openCloakRoomEditor and driven
 * with click and later rather than EditorTesting's tap and settle. Menus and the right bar are
 * found with fragment(editor, type), and each test checks visibility, child counts, dialogs or the
 * saved result. Modules are not dropped from a menu. applyModuleWithAnInnerBoard builds a
 * ModuleBean from a JSON string and hands it straight to the first cell's setMoudleComponent, so
 * board positions are exact. The three module tests differ only in the adjustType passed to it and
 * in what they check.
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
import cn.tellazo.customroom.ui.custom_room.CustomRoomBaseActivity;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.group.ComponentCombineLayout;
import cn.tellazo.customroom.widget.popup.modules.pop.ModuleBean;

import com.google.gson.Gson;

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
     * Looks the id up inside the bar view only, and returns the raw constant so that assertions
     * can tell GONE apart from INVISIBLE.
     */
    private static int visibility(View bar, int id) {
        return bar.findViewById(id).getVisibility();
    }

    @Test
    public void drawsTheCabinetOfTheCaseAndStartsAtItsUnitModules() throws Exception {
        FragmentActivity editor = openCloakRoomEditor();
        screenshot(editor, "custom_cloakroom_2d");
        assertTopBar(editor);
        // ll_container holds the cabinet's boards and cells in order from left to right.
        ViewGroup cabinet = editor.findViewById(R.id.ll_container);
        // the outer boards at both ends, the inner board and a cell on each side of it
        assertEquals(5, cabinet.getChildCount());
        // With boards at positions 0, 2 and 4, the cells are the children at 1 and 3.
        assertTrue(cabinet.getChildAt(1) instanceof CustomLayout && cabinet.getChildAt(3) instanceof CustomLayout);
        // The editor starts on the unit-module menu, with no tap needed.
        assertTrue(fragment(editor, MoudleFragment.class).isVisible());
    }

    @Test
    public void aWallColourPickedLeavesTheEditorFreeToUse() {
        FragmentActivity editor = openCloakRoomEditor();
        click(editor, R.id.iv_color_wall);
        OpenDoorCabinetColorFragment walls = fragment(editor, OpenDoorCabinetColorFragment.class);
        // Calls the menu's own row handler with a null view; row 1 is passed both as the item and
        // as its position.
        walls.onItemClick(null, items(walls).get(1), 1);
        Dialog progress = ReflectionHelpers.getField(editor, "normalDialog");
        // A missing or hidden normalDialog means no progress dialog is left blocking the editor
        // after the colour is applied.
        assertFalse(progress != null && progress.isShowing());
    }

    @Test
    public void theRightBarShowsTheButtonsOfEachStep() {
        FragmentActivity editor = openCloakRoomEditor();
        // The bar's view is looked up once and checked again after each step change.
        View bar = fragment(editor, RightNavigationFragment.class).getView();
        assertEquals(View.VISIBLE, visibility(bar, R.id.iv_group_board));
        assertEquals(View.GONE, visibility(bar, R.id.tv_cabinet_inner_things));

        click(editor, R.id.tv_next_step);
        assertEquals(View.GONE, visibility(bar, R.id.iv_group_board));
        assertEquals(View.VISIBLE, visibility(bar, R.id.tv_cabinet_inner_things));
        assertEquals(View.VISIBLE, visibility(bar, R.id.tv_environment_things));

        click(editor, R.id.tv_next_step);
        assertEquals(View.GONE, visibility(bar, R.id.tv_cabinet_inner_things));
        assertEquals(View.VISIBLE, visibility(bar, R.id.iv_move_doors));
        // Step 3 also opens the cabinet colour menu.
        assertTrue(fragment(editor, OpenDoorCabinetColorFragment.class).isVisible());
    }

    @Test
    public void theTopTabsJumpToAStep() {
        FragmentActivity editor = openCloakRoomEditor();
        View bar = fragment(editor, RightNavigationFragment.class).getView();
        // The top tabs jump straight to step 3 and back to step 1, with no next-step taps in
        // between.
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
        // The opened cabinet has two cells, so two strips are expected.
        assertEquals(2, ((ViewGroup) editor.findViewById(R.id.ll_cancelboard)).getChildCount());
    }

    @Test
    public void completingSavesTheCabinetAndHandsItsIdBack() {
        FragmentActivity editor = openCloakRoomEditor();
        click(editor, R.id.tv_next_step);
        click(editor, R.id.tv_complete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // later(200) lets time and posted work advance until the editor closes itself after
        // saving.
        waitUntil(() -> {
            later(200);
            return editor.isFinishing();
        });
        String id = editor.getIntent().getStringExtra("scheme_id");
        // The update request carries the same scheme_id that the editor was opened with.
        assertEquals(id, server.last("SchemeRQS/update").fields.get("scheme_id"));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals(id, shadowOf(editor).getResultIntent().getStringExtra("scheme_id"));
    }

    /**
     * Applies to the editor's first cell, as a dropped module does, a module with a board at the top,
     * a 200 mm inner board with drawers on both sides 1000 mm above the floor, a board in its span and
     * a board right under it, to be fitted to the cell's height as adjustType says; returns the cell.
     */
    private static CustomLayout applyModuleWithAnInnerBoard(FragmentActivity editor, int adjustType) {
        // Child 1 of the container is the first cell.
        CustomLayout cell = (CustomLayout) ((ViewGroup) editor.findViewById(R.id.ll_container)).getChildAt(1);
        int w = cell.getScheme_width(), h = cell.getScheme_height();
        // k is a shelf template with %d slots for m_top_mm and m_left_mm. Inside the part, left -1
        // and right 1 place its two side boards.
        String k = "{'product_type':'K','product_name':'标准衣柜横隔板','s_height_mm':400,'s_width_mm':" + w + ",'m_top_mm':%d,'m_left_mm':%d}";
        // For a cell height h of 2000: shelves at tops 0, 1100 and 1200, and the 200 mm inner
        // board at top 1000, so it spans 1000 to 1200. The shelf at 1100 falls inside that span
        // and the one at 1200 sits right under it.
        cell.setMoudleComponent(new Gson().fromJson("{'width':" + w + ",'height':" + h + ",'max_width':3000,'adjust_type':" + adjustType + ",'products':["
                + String.format(k, 0, 0) + "," + String.format(k, h - 900, 0) + "," + String.format(k, h - 800, 0)
                + ",{'product_type':'ZZ','product_name':'自定义衣柜中立板','s_width_mm':16,'s_height_mm':200,'m_top_mm':" + (h - 1000)
                + ",'com_products':[" + String.format(k, 0, -1) + "," + String.format(k, 0, 1) + "]}]}", ModuleBean.class));
        // Gives the cell time to lay out the applied module before callers measure its views.
        later(500);
        return cell;
    }

    @Test
    public void undoingAModuleTakesItsInnerBoardPartOff() {
        FragmentActivity editor = openCloakRoomEditor();
        CustomLayout cell = applyModuleWithAnInnerBoard(editor, 0);
        // ComponentCombineLayout.ID marks the view that holds the inner board's part.
        assertTrue(cell.findViewById(ComponentCombineLayout.ID).isShown());
        ((CustomRoomBaseActivity) editor).onUndo();
        // After the undo, findViewById finds no view with that id in the cell.
        assertEquals(null, cell.findViewById(ComponentCombineLayout.ID));
    }

    /** The inner board's part is wider than high: the board right under it finds nothing under itself. */
    @Test
    public void aBoardUnderTheInnerBoardPartHasNothingUnderIt() {
        CustomLayout cell = applyModuleWithAnInnerBoard(openCloakRoomEditor(), 0);
        View board = cell.getChildAt(1);
        // Child 1 is the shelf that sits right under the inner board part: its top meets the
        // part's bottom.
        assertEquals(cell.findViewById(ComponentCombineLayout.ID).getBottom(), board.getTop());
        assertEquals(null, cell.layoutHelper.getYAfterBaseLine(board, true));
    }

    /** A module fitted without adding boards spreads the boards that it keeps within the cell. */
    @Test
    public void aModuleFittedWithoutAddingBoardsKeepsItsBoardsInTheCell() {
        // TYPE_NO_BOARD fits the module without adding boards. Every child must end within the
        // cell's height.
        CustomLayout cell = applyModuleWithAnInnerBoard(openCloakRoomEditor(), CustomLayout.TYPE_NO_BOARD);
        for (int i = 0; i < cell.getChildCount(); i++) {
            assertTrue(cell.getChildAt(i).getBottom() <= cell.getHeight());
        }
    }
}
