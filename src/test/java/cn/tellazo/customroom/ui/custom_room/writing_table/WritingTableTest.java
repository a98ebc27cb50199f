package cn.tellazo.customroom.ui.custom_room.writing_table;

import android.app.Activity;
import android.view.ViewGroup;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.EditorTesting;
import cn.tellazo.customroom.ui.custom_room.common.menu.ZHGComponentFragment;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The writing table editor (ZH-SJSC schemes) and its bottom edit bar. */
public class WritingTableTest extends EditorTesting {
    @Test
    public void bottomEditListsTheCellsToMove() throws Exception {
        Activity activity = openScheme("ZH-SJSC", 2000, 2200);
        screenshot(activity, "custom_writing_table");
        tap(activity, R.id.iv_board_move);
        // the move panel holds one handle per cell of the scheme
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.ll_movecabinet)).getChildCount());
    }

    @Test
    public void aShelfDroppedFromTheMenuIsDrawnAndSaved() throws Exception {
        Activity activity = openScheme("ZH-SJSC", 2000, 2200);
        tap(activity, R.id.iv_first_step);
        tap(activity, R.id.tv_next_step);
        // 横隔板, a shelf
        CustomRoomLayout cell = dropIntoFirstCell(activity, CustomRoomLayout.class, R.id.iv_module2, ZHGComponentFragment.class, 3, "custom_writing_table_shelf");
        tap(activity, R.id.tv_next_step);
        save(activity, "schemeZHGSJSC/store");
        assertEquals(cell.getChildCount(), savedCells().get(0).getAsJsonObject().getAsJsonArray("scheme_products").size());
    }
}
