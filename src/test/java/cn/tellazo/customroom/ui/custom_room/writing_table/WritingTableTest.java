package cn.tellazo.customroom.ui.custom_room.writing_table;

import android.app.Activity;
import android.view.ViewGroup;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.EditorTesting;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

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
        // three 973 mm cells: a special (SJSC) cell at the left end, beside the component outer panel, then two plain ones
        JsonObject scheme = server.store.find("scheme_templates", "id", 9).getAsJsonObject("scheme").deepCopy();
        JsonArray cells = scheme.getAsJsonArray("scheme_schemes");
        cells.get(1).getAsJsonObject().addProperty("scheme_b_type", "");
        cells.add(cells.get(1).deepCopy());
        cells.get(2).getAsJsonObject().addProperty("m_left_mm", 2000);
        JsonArray inner = scheme.getAsJsonArray("scheme_ncb_products");
        inner.add(inner.get(0).deepCopy());
        inner.get(1).getAsJsonObject().addProperty("m_left_mm", 1982);
        JsonArray outer = scheme.getAsJsonArray("scheme_wcb_products");
        outer.get(0).getAsJsonObject().addProperty("product_name", "综合柜组件外侧板");
        outer.get(1).getAsJsonObject().addProperty("m_left_mm", 2973);
        scheme.addProperty("scheme_width", 2991);
        login(1);
        JsonObject row = new JsonObject();
        row.addProperty("user_id", 1);
        row.addProperty("scheme_type", "ZH-SJSC");
        row.add("serial_array", scheme);
        Activity activity = follow(ARouter.getInstance().build("/custom/SelectCaseActivity")
                .withString("scheme_id", server.store.insert("schemes", row).get("id").getAsString()));
        tap(activity, R.id.iv_board_move);
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.ll_movecabinet)).getChildAt(0)).getChildAt(0).performClick();
        settle();
        SchemeProductsBean panel = ((SchemesBean) ReflectionHelpers.getField(activity, "customModel")).getScheme_wcb_products().get(0);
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
