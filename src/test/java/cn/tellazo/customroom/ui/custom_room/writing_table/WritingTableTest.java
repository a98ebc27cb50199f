package cn.tellazo.customroom.ui.custom_room.writing_table;

import android.app.Activity;
import android.view.ViewGroup;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.EditorTesting;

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
    public void goodsAddedInOneGoKeepTheDeskAmongTheCells() throws Exception {
        Activity activity = openScheme("ZH-SJSC", 2000, 2200);
        tap(activity, R.id.iv_first_step);
        tap(activity, R.id.tv_next_step);
        tap(activity, R.id.tv_add_things);
        tap(activity, R.id.iv_first_step);
        tap(activity, R.id.iv_board_move);
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.ll_movecabinet)).getChildCount());
    }

    @Test
    public void movingTheSpecialCellOffTheLeftEndTurnsItsPanelBackToThePlainOne() {
        // three 973 mm cells, a special (SJSC) cell at the left end
        SchemeProductsBean panel = leftPanelAfterAMove(9, "ZH-SJSC", 973);
        // 综合柜外侧板, the 16 mm outer panel
        assertEquals("综合柜外侧板", panel.getProduct_name());
        assertEquals("DC2200-16-00-044", panel.getProduct_no());
    }

    @Test
    public void aShelfDroppedFromTheMenuIsDrawnAndSaved() throws Exception {
        // 横隔板, a shelf
        dropAPartAndSave("ZH-SJSC", 2000, 2200, 3, "custom_writing_table_shelf", "schemeZHGSJSC/store");
    }
}
