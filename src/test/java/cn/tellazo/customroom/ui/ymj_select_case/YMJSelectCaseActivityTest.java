/*
 * Opens the cloakroom case-selection screen with scheme id 9 and a measured area of 1500 by 2400;
 * the open helper is shared by both tests. After login(1), the fake server's schemes table gets a
 * YMJ row for room 9, the cases fill a pager, and the tapped one goes to the 2D cloakroom editor
 * carrying that row's id. The second test skips login(1): it waits for the step1 request and then
 * for the screen to finish.
 */
package cn.tellazo.customroom.ui.ymj_select_case;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import cn.tellazo.customroom.CustomRoomTesting;
import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cases for one cabinet of a cloakroom, for the space the 3D page measured; the picked one opens in the 2D editor. */
public class YMJSelectCaseActivityTest extends CustomRoomTesting {
    private static Activity open() {
        // key_area_data is a JSON string, so the screen itself reads the width and height out of
        // it.
        return open(ARouter.getInstance().build("/custom/YMJSelectCaseActivity")
                .withString("key_ymj_scheme_id", "9").withString("key_area_data", "{\"width\":1500,\"height\":2400}"));
    }

    @Test
    public void showsTheCasesForTheSpaceAndOpensThePickedOneInTheEditor() throws Exception {
        login(1);
        Activity activity = open();
        ViewPager pager = activity.findViewById(R.id.vp);
        waitUntil(() -> pager.getAdapter() != null);
        screenshot(activity, "custom_ymj_select_case");
        // The row is looked up by room_id "9", the id passed as key_ymj_scheme_id.
        JsonObject room = server.store.find("schemes", "room_id", "9");
        assertEquals("YMJ", room.get("scheme_type").getAsString());
        String size = ((TextView) activity.findViewById(R.id.tv_width_height)).getText().toString();
        assertTrue(size, size.startsWith("宽度：1500mm") && size.endsWith("高度：2400mm"));

        pager.getChildAt(0).performClick();
        Intent editor = nextIntent();
        assertEquals("cn.tellazo.customroom.ui.custom_room.cloakroom.CloakRoom2DActivity", editor.getComponent().getClassName());
        // The editor receives the id of the row the server stored, not the 9 that was passed in.
        assertEquals(room.get("id").getAsString(), editor.getStringExtra("scheme_id"));
        assertEquals(1500, ((SchemesBean) editor.getParcelableExtra("key_custom_mode")).getScheme_width());
    }

    @Test
    public void closesWhenTheServerRefusesTheCabinet() {
        Activity activity = open();
        // Waiting for the request first ties the finishing below to the server's answer rather
        // than to the screen's start.
        waitUntil(() -> server.last("schemeYMJ/step1") != null);
        waitUntil(() -> {
            // Each pass moves the main looper on by 500 ms, so the screen's delayed posts get to
            // run.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return activity.isFinishing();
        });
    }
}
