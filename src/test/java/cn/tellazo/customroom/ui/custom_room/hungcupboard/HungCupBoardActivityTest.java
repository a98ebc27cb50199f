/*
 * Tests the hung-cupboard activity, which loads a 3D designer page in an X5WebView and hands its
 * bill off to the bill activity. The page URL is built from the 3D domain and the route extras.
 * When re-editing, the token of the signed-in user is used instead of the passed one. jumpToCal
 * starts the bill activity with the scheme in a bundle.
 */
package cn.tellazo.customroom.ui.custom_room.hungcupboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.tellazo.customroom.CustomRoomTesting;
import cn.tellazo.customroom.R;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkui.X5WebView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The hung-cupboard designer: a 3D web page, whose bill button opens the scheme's bill. */
public class HungCupBoardActivityTest extends CustomRoomTesting {
    @Test
    public void loadsTheDesignerPageAndOpensTheBillOfItsScheme() {
        Activity activity = open(ARouter.getInstance().build("/custom/HungCupBoardActivity")
                .withString("hung_cup_type", "wall").withString("user_token", "t1"));
        // For a new design the URL is the 3D domain with the type and token extras as query
        // parameters.
        assertEquals(DKApplication.getDomain3DUrl() + "?type=wall&token=t1", ((X5WebView) activity.findViewById(R.id.wb)).getUrl());

        ((HungCupBoardActivity) activity).jumpToCal("7");
        // jumpToCal is expected to start the bill activity right away, so its intent is the next
        // one recorded.
        Intent bill = nextIntent();
        assertEquals("cn.tellazo.customroom.ui.bom.CabinetCaculateActivity", bill.getComponent().getClassName());
        Bundle bundle = bill.getBundleExtra("save_bundle");
        assertEquals("7", bundle.getString("scheme_id"));
        // The bill bundle must carry scheme_type as the integer 256.
        assertEquals(256, bundle.getInt("scheme_type"));
    }

    @Test
    public void reEditingOpensTheSchemeWithTheSignedInToken() {
        // Signing in yields a token that must replace the "old" token passed in the route.
        String token = login(1).getToken();
        Activity activity = open(ARouter.getInstance().build("/custom/HungCupBoardActivity")
                .withBoolean("ReEdit", true).withString("scheme_id", "5").withString("user_token", "old"));
        // For a re-edit the URL gains scheme_id and page=edit, uses the type hungCupboard instead
        // of an extra, and takes the signed-in token.
        assertEquals(DKApplication.getDomain3DUrl() + "?scheme_id=5&type=hungCupboard&page=edit&token=" + token,
                ((X5WebView) activity.findViewById(R.id.wb)).getUrl());
    }
}
