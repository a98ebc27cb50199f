/*
 * Robolectric tests for the cloakroom activity, opened through its ARouter path with a room type
 * and a user token. The first test follows one round trip. It checks the page URL built from the
 * extras, a cabinet handed out through createSingleCabinetScheme, and the intent to the case
 * selection. It then feeds a result back, which the activity turns into a JavaScript URL on the
 * same web view. The second test checks that a back press is taken by the web view's history while
 * entries remain.
 */
package cn.tellazo.customroom.ui.custom_room.cloakroom;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import cn.tellazo.customroom.CustomRoomTesting;
import cn.tellazo.customroom.R;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkui.X5WebView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The cloakroom designer: a 3D web page that hands single cabinets to the case selection and gets their saved ids back. */
public class CloakRoomActivityTest extends CustomRoomTesting {
    @Test
    public void aCabinetOfThePageGoesToTheCaseSelectionAndItsSavedIdBackToThePage() {
        CloakRoomActivity activity = (CloakRoomActivity) open(ARouter.getInstance().build("/custom/CloakRoomActivity")
                .withString("cloak_room_type", "cloakroom").withString("user_token", "t1"));
        X5WebView web = activity.findViewById(R.id.wb);
        // The extras fill the query: type and page both read cloakroom and the token is t1, with
        // test=1 at the end.
        assertEquals(DKApplication.getDomain3DUrl() + "?type=cloakroom&token=t1&page=cloakroom&test=1", web.getUrl());

        // spaceParam is itself a JSON string inside the JSON argument, so the escaped inner object
        // reaches the intent as {"width":1500}.
        activity.createSingleCabinetScheme("{\"room_id\":\"9\",\"spaceParam\":\"{\\\"width\\\":1500}\"}");
        Intent select = nextIntent();
        assertEquals("cn.tellazo.customroom.ui.ymj_select_case.YMJSelectCaseActivity", select.getComponent().getClassName());
        assertEquals("9", select.getStringExtra("key_ymj_scheme_id"));
        assertEquals("{\"width\":1500}", select.getStringExtra("key_area_data"));

        // The result is delivered for the same intent that was started; scheme_id 15 comes out as
        // the bare number argument of customHasDone.
        shadowOf((Activity) activity).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("scheme_id", "15"));
        assertEquals("javascript:eggshell.eventManager.cloakroom.projectManager.customHasDone(15)", web.getUrl());
    }

    @Test
    public void backStepsBackInThePageAndKeepsTheDesignerOpen() {
        CloakRoomActivity activity = (CloakRoomActivity) open(ARouter.getInstance().build("/custom/CloakRoomActivity")
                .withString("cloak_room_type", "cloakroom").withString("user_token", "t1"));
        ShadowWebView page = shadowOf((WebView) ((X5WebView) activity.findViewById(R.id.wb)).getView());
        // With two history entries the web view can go back, so one back press steps back once
        // instead of finishing.
        page.pushEntryToHistory("cloakroom");
        page.pushEntryToHistory("cabinet");
        activity.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }
}
