/*
 * Tests the bill screen of a saved scheme, opened through the route and bundle the editors use,
 * against the test server's scheme and unit-price rows. The private open fills the bundle and
 * waits until the discount line has text, which the tests take as the sign that the priced answer
 * is bound; text reads any TextView, and row binds each bill row off-screen to read its amount.
 * The tests check the request the screen sent (the last call to a complete path), the totals, the
 * count field, the agreement gate and the order intent.
 */
package cn.tellazo.customroom.ui.bom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import cn.tellazo.customroom.CustomRoomTesting;
import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.cloakroom.CloakRoomActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.RuntimeEnvironment.getApplication;

/** The bill of a saved scheme, as the editors' web pages open it (a bundle of the scheme id and its type). */
public class CabinetCaculateActivityTest extends CustomRoomTesting {
    private static Activity open(String schemeId, int schemeType) {
        Bundle bundle = new Bundle();
        bundle.putString("scheme_id", schemeId);
        bundle.putInt("scheme_type", schemeType);
        // Both picture names stay empty; these tests look only at the bill's numbers.
        bundle.putString("bitmap", "");
        bundle.putString("bitmap_size", "");
        Activity activity = open(ARouter.getInstance().build("/custom/CabinetCaculateActivity").withBundle("save_bundle", bundle));
        // An empty discount line means the server's answer has not been bound yet, so every check
        // after open would race it.
        waitUntil(() -> text(activity, R.id.tv_rate).length() > 0);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePricedSchemeAndOrdersTheChosenCount() throws Exception {
        login(1);
        Activity activity = open("1", 256);
        screenshot(activity, "custom_cabinet_caculate");
        assertEquals("1", server.last("SchemeZHGBGDG/complete").fields.get("scheme_id"));
        String price = server.store.find("schemes", "id", 1).get("price").getAsString();
        assertEquals("优惠折扣：9.0折", text(activity, R.id.tv_rate));
        assertEquals("合计：￥" + price, text(activity, R.id.tv_all_money));

        ((EditText) activity.findViewById(R.id.et_number)).setText("3");
        // The due amount is price times 3, rounded half-up to two places: a price of 1234.5 gives
        // 3703.50.
        assertEquals("待支付：￥" + new java.math.BigDecimal(Double.parseDouble(price) * 3).setScale(2, java.math.BigDecimal.ROUND_HALF_UP),
                text(activity, R.id.tv_wait2pay));
        // Buying before the agreement is ticked only shows a toast, so no activity may have been
        // started.
        click(activity, R.id.bt_buy);
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(getApplication()).peekNextStartedActivity());

        click(activity, R.id.iv_agreement);
        click(activity, R.id.bt_buy);
        // With the agreement ticked, the started intent carries the scheme id and the count typed
        // above.
        Intent order = nextIntent();
        assertEquals("1", order.getStringExtra("scheme_id"));
        assertEquals(3, order.getIntExtra("goods_num", 0));
    }

    @Test
    public void aCloakroomIsBilledAsItsCabinetsTogether() {
        login(1);
        CloakRoomActivity room = (CloakRoomActivity) open(ARouter.getInstance().build("/custom/CloakRoomActivity")
                .withString("cloak_room_type", "cloakroom").withString("user_token", "t1"));
        // The room creates a cabinet scheme for room 9 and starts the cabinet editor; that editor
        // is launched here, and the test waits until its scheme row reaches the server.
        room.createSingleCabinetScheme("{\"room_id\":\"9\",\"spaceParam\":\"{\\\"width\\\":1500}\"}");
        launch(nextIntent());
        waitUntil(() -> server.store.find("schemes", "room_id", "9") != null);
        String id = server.store.find("schemes", "room_id", "9").get("id").getAsString();

        room.jumpToCalcBom(id);
        Activity activity = launch(nextIntent());
        waitUntil(() -> text(activity, R.id.tv_rate).length() > 0);
        // A cloakroom bill asks through the SchemeYMJ path and lists five rows.
        assertEquals(id, server.last("SchemeYMJ/complete").fields.get("scheme_id"));
        assertEquals("合计：￥" + server.store.find("schemes", "id", id).get("price").getAsString(), text(activity, R.id.tv_all_money));
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.rv_info)).getAdapter().getItemCount());
    }

    @Test
    public void aCountBelowOneIsSetBackToOne() {
        login(1);
        Activity activity = open("1", 256);
        // Reducing the count below 1 sets it back to 1 and shows a toast.
        click(activity, R.id.iv_number_reduce);
        assertEquals("1", text(activity, R.id.et_number));
        assertEquals("数量不为空", ShadowToast.getTextOfLatestToast());
    }

    /** The amount the bill's row of name shows (柜体构件明细, 滑动门明细...). */
    private static double row(Activity activity, String name) {
        RecyclerView rows = activity.findViewById(R.id.rv_info);
        RecyclerView.Adapter adapter = rows.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Rows off screen have no views, so each position is bound into a fresh holder and its
            // name compared.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (name.equals(((TextView) holder.itemView.findViewById(R.id.tv_name)).getText().toString())) {
                // The first character, the currency sign, is cut before parsing: "￥1200.00" gives
                // 1200.0.
                return Double.parseDouble(((TextView) holder.itemView.findViewById(R.id.tv_money)).getText().toString().substring(1));
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Scheme 1 is a 2400 x 2600 in-wall wardrobe; the same wardrobe for a 2100 x 2400 hole costs less, doors at their own discount. */
    @Test
    public void theBillFollowsTheMeasuresAndEachGroupsDiscount() throws Exception {
        login(1);
        // Doors get a 0.8 discount, so the two groups are discounted differently.
        server.store.find("unit_prices", "group", "door").addProperty("discount", 0.8);
        // The copy loses its id and drawn cells, so the server gives it a new id and the bill
        // follows only the new measures.
        JsonObject smaller = server.store.find("schemes", "id", 1).deepCopy();
        smaller.remove("id");
        smaller.remove("serial_array");
        smaller.addProperty("scheme_width", 2100);
        smaller.addProperty("scheme_height", 2400);
        String smallerId = server.store.insert("schemes", smaller).get("id").getAsString();

        Activity wide = open("1", 2);
        Activity narrow = open(smallerId, 2);
        screenshot(narrow, "custom_cabinet_caculate_2100");
        assertTrue(row(narrow, "柜体构件明细") < row(wide, "柜体构件明细"));
        assertTrue(row(narrow, "滑动门明细") < row(wide, "滑动门明细"));
        // Cabinet parts at 0.9 (the 9.0折 shown above) plus doors at 0.8: rows of 1000 and 500 give
        // 900 + 400 = 1300.00.
        double total = row(narrow, "柜体构件明细") * 0.9 + row(narrow, "滑动门明细") * 0.8;
        assertEquals(String.format("合计：￥%.2f", total), text(narrow, R.id.tv_all_money));
    }
}
