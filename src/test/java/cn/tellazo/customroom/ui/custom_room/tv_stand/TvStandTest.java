package cn.tellazo.customroom.ui.custom_room.tv_stand;

import android.app.Activity;
import android.graphics.Bitmap;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.EditorTesting;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;

import com.google.gson.JsonArray;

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

    @Test
    public void movingTheSoundCellOffTheLeftEndTurnsItsPanelBackToThePlainOne() {
        // three 784 mm cells, a sound (YYST) cell at the left end
        SchemeProductsBean panel = leftPanelAfterAMove(11, "ZH-YYST", 784);
        // 综合柜外侧板, the 16 mm outer panel
        assertEquals("综合柜外侧板", panel.getProduct_name());
        assertEquals("DC2400-16-00-044", panel.getProduct_no());
    }

    @Test
    public void aWineRackDroppedFromTheMenuIsDrawnAndSaved() throws Exception {
        // two 784 mm cells, a width that the wine rack comes in (a shelf never goes into a TV stand)
        // 综合柜酒架, a wine rack
        JsonArray parts = dropAPartAndSave("ZH-YYST", 1622, 2400, 2, "custom_tv_stand_wine_rack", "schemeZHGYYST/store");
        assertEquals("综合柜酒架", parts.get(parts.size() - 1).getAsJsonObject().get("product_name").getAsString());
    }

    @Test
    public void aTextureWiderThanTallColoursATallCell() {
        // a plank texture 2000 x 100 texels (2.5 mm each) for a cell 1000 mm high and 400 mm wide
        Bitmap plank = Bitmap.createBitmap(2000, 100, Bitmap.Config.ARGB_8888);
        Bitmap piece = OnColorChangeManagerImpl.getRandomBitmap(plank, CustomRoomUtil.getPx2(1000f), CustomRoomUtil.getPx2(400f));
        assertEquals(400, piece.getHeight(), 2);
        assertEquals(160, piece.getWidth(), 2);
    }
}
