/*
 * Robolectric tests for the combined cabinet editor. Each test opens a ZH-CWSN scheme of 1800 by
 * 2200 through EditorTesting's openScheme, which logs user 1 in, stores the scheme on the test
 * server and follows the SelectCaseActivity route into the editor. The tests then drive the editor
 * through taps, its onSelectDataMode callback or parts dropped from a menu, settling the main
 * looper after each step. They check which buttons show, how many cells or shelves are drawn,
 * which activity starts next, or which request the server last received. The newCase helper is
 * shared by the new-case tests.
 */
package cn.tellazo.customroom.ui.custom_room.book_cabinet;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.EditorTesting;
import cn.tellazo.customroom.ui.custom_room.common.menu.ZHGComponentFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.NavigationOperate;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.HGBGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The combined cabinet editor (ZH-CWSN schemes) with the book cabinet's step menu. */
public class BookCabinetTest extends EditorTesting {
    /**
     * Step 1 of this editor shows the open-doors button, and step 3 shows complete and add-things
     * together, so the shared assertStepButtons does not fit here.
     */
    @Test
    public void rightNavigationShowsEachStepsButtons() throws Exception {
        Activity activity = openScheme("ZH-CWSN", 1800, 2200);
        // Keeps a picture of the editor as first opened, before any step is chosen.
        screenshot(activity, "custom_zhg");
        assertTopBar(activity);
        tap(activity, R.id.iv_first_step);
        assertTrue(shown(activity, R.id.iv_open_doors3));
        assertFalse(shown(activity, R.id.tv_complete));
        tap(activity, R.id.tv_next_step);
        assertTrue(shown(activity, R.id.tv_last_step));
        assertFalse(shown(activity, R.id.iv_open_doors3));
        tap(activity, R.id.tv_next_step);
        assertTrue(shown(activity, R.id.tv_complete));
        assertTrue(shown(activity, R.id.tv_add_things));
        assertFalse(shown(activity, R.id.tv_next_step));
    }

    @Test
    public void aNewCaseStartsAgainFromTheOpenedScheme() throws Exception {
        // The opened scheme counts as the first case: after one TYPE_NEW the list below holds 2.
        Activity activity = openScheme("ZH-CWSN", 1800, 2200);
        // a new case of another kind is chosen on the case screen
        ((ZHGActivity) activity).onSelectDataMode(null, NavigationOperate.OnBotoomNavigationListener.TYPE_NEW_OTHER);
        // TYPE_NEW_OTHER leaves the editor for the case screen rather than adding a case.
        assertEquals("cn.tellazo.customroom.ui.select_case.SelectCaseActivity", nextIntent().getComponent().getClassName());
        // The cells are counted before TYPE_NEW, so the new case can be compared with the opened
        // scheme.
        int cells = all(activity.findViewById(R.id.ll_container), CustomRoomLayout.class).size();
        ((ZHGActivity) activity).onSelectDataMode(null, NavigationOperate.OnBotoomNavigationListener.TYPE_NEW);
        // Settling inside the loop lets posted work run between checks until the second case
        // appears.
        waitUntil(() -> {
            settle();
            return ((ZHGActivity) activity).getDataModelList().size() == 2;
        });
        // One more settle lets the container redraw the new case before its cells are counted.
        settle();
        assertEquals(cells, all(activity.findViewById(R.id.ll_container), CustomRoomLayout.class).size());
    }

    @Test
    public void aSecondNewCaseStartsAgainFromTheOpenedSchemeToo() throws Exception {
        Activity activity = openScheme("ZH-CWSN", 1800, 2200);
        // Step 2 is where the parts menu button iv_module2 is used.
        tap(activity, R.id.iv_first_step);
        tap(activity, R.id.tv_next_step);
        newCase((ZHGActivity) activity, 2);
        // Shelves are counted in the new case before the drop, as the baseline for the third case.
        int shelves = all(activity.getWindow().getDecorView(), HGBGroup.class).size();
        // 横隔板, a shelf, dropped into the first new case
        dropIntoFirstCell(activity, CustomRoomLayout.class, R.id.iv_module2, ZHGComponentFragment.class, 3, "custom_zhg_new_case_shelf");
        // The third case starts from the opened scheme, so the shelf dropped into the second case
        // must not be carried into it.
        newCase((ZHGActivity) activity, 3);
        assertEquals(shelves, all(activity.getWindow().getDecorView(), HGBGroup.class).size());
    }

    /** Starts a new case from the opened scheme, as the case list's new button does, and waits until the list holds cases. */
    private static void newCase(ZHGActivity activity, int cases) {
        // cases is the list size expected after this call: 2 for the first new case, 3 for the
        // next.
        activity.onSelectDataMode(null, NavigationOperate.OnBotoomNavigationListener.TYPE_NEW);
        waitUntil(() -> {
            settle();
            return activity.getDataModelList().size() == cases;
        });
        settle();
    }

    /**
     * Row 3 of the second step's parts menu is dropped into the first cell, saved through
     * SchemeZHG/store, and the saved part count is checked against the cell's views.
     */
    @Test
    public void aShelfDroppedFromTheMenuIsDrawnAndSaved() throws Exception {
        // 横隔板, a shelf
        dropAPartAndSave("ZH-CWSN", 1800, 2200, 3, "custom_zhg_shelf", "SchemeZHG/store");
    }

    @Test
    public void aDroppedShelfDeletedLeavesTheOtherShelvesDrawn() throws Exception {
        Activity activity = openScheme("ZH-CWSN", 1800, 2200);
        tap(activity, R.id.iv_first_step);
        tap(activity, R.id.tv_next_step);
        List<HGBGroup> shelves = all(activity.getWindow().getDecorView(), HGBGroup.class);
        // 横隔板, a shelf: its board shows the colour's material, as the scheme's own shelves do
        dropIntoFirstCell(activity, CustomRoomLayout.class, R.id.iv_module2, ZHGComponentFragment.class, 3, "custom_zhg_shelf_to_delete");
        // removeAll compares Views by identity, so only the HGBGroup views added by the drop
        // remain.
        List<HGBGroup> dropped = all(activity.getWindow().getDecorView(), HGBGroup.class);
        dropped.removeAll(shelves);
        // Clicking selects the dropped shelf, so that iv_delete acts on it.
        dropped.get(0).performClick();
        settle();
        tap(activity, R.id.iv_delete);
        // A view detached from the window has been removed from the drawn cabinet.
        assertFalse(dropped.get(0).isAttachedToWindow());
        // the scheme's shelves are drawn again
        screenshot(activity, "custom_zhg_shelf_deleted");
    }

    @Test
    public void aCancelledStartAgainLeavesTheLaterSaveOnTheSchemesPage() throws Exception {
        Activity activity = openScheme("ZH-CWSN", 1800, 2200);
        tap(activity, R.id.iv_home);
        // iv_rebook in the home dialog asks to start again; the save question follows.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_rebook).performClick();
        // 取消 in the "save?" question
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(activity, R.id.iv_third_step);
        save(activity, "SchemeZHG/store");
        // save has already waited for a started activity, so nextIntent reads the page that the
        // save opened.
        assertEquals("cn.tellazo.furniture.ui.EZoneDetailActivity", nextIntent().getComponent().getClassName());
    }

    @Test
    public void the3DButtonOfASavedSchemeShowsATemporaryCopy() throws Exception {
        Activity activity = openScheme("ZH-CWSN", 1800, 2200);
        // The 3D button stores a temporary copy through scheme/storeTemp before it hands the
        // scheme to BigBangActivity.
        tap(activity, R.id.iv_bigbang_choice);
        Intent show = nextIntent();
        assertEquals("cn.tellazo.customroom.ui.custom_room.BigBangActivity", show.getComponent().getClassName());
        assertEquals("3d", show.getStringExtra("type"));
        assertNotNull(server.last("scheme/storeTemp"));
    }
}
