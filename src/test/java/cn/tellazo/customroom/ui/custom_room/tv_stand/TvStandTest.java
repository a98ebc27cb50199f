package cn.tellazo.customroom.ui.custom_room.tv_stand;

import android.app.Activity;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.EditorTesting;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The TV stand editor (ZH-YYST schemes): its step menu and bottom edit bar. */
public class TvStandTest extends EditorTesting {
    @Test
    public void rightNavigationShowsEachStepsButtons() throws Exception {
        Activity activity = openScheme("ZH-YYST", 3000, 2400);
        screenshot(activity, "custom_tv_stand");
        tap(activity, R.id.iv_first_step);
        assertTrue(shown(activity, R.id.iv_open_doors3));
        assertFalse(shown(activity, R.id.tv_last_step));
        tap(activity, R.id.tv_next_step);
        assertTrue(shown(activity, R.id.tv_last_step));
        assertFalse(shown(activity, R.id.iv_open_doors3));
        tap(activity, R.id.tv_next_step);
        assertTrue(shown(activity, R.id.tv_complete));
        assertTrue(shown(activity, R.id.tv_add_things));
        assertFalse(shown(activity, R.id.tv_next_step));
    }

    @Test
    public void bottomEditListsTheCellsToMove() {
        Activity activity = openScheme("ZH-YYST", 3000, 2400);
        tap(activity, R.id.iv_board_move);
        // the move panel holds one handle per cell of the scheme
        assertEquals(2, ((android.view.ViewGroup) activity.findViewById(R.id.ll_movecabinet)).getChildCount());
    }
}
