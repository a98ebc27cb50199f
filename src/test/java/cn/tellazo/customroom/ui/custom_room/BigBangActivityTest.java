package cn.tellazo.customroom.ui.custom_room;

import android.app.Activity;

import cn.tellazo.customroom.CustomRoomTesting;
import cn.tellazo.customroom.R;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkui.X5WebView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The 3D view of a scheme, as the editors open it after saving (a scheme id) or for a temporary copy (its uuid). */
public class BigBangActivityTest extends CustomRoomTesting {
    private static String shown(String id) {
        Activity activity = open(ARouter.getInstance().build("/custom/BigBangActivity")
                .withString("scheme_id", id).withString("type", "3d").withString("user_token", "t1"));
        return ((X5WebView) activity.findViewById(R.id.wb)).getUrl();
    }

    @Test
    public void showsTheSavedSchemeIn3D() {
        // A plain id is passed on as scheme_id, together with the user's token.
        assertEquals(DKApplication.getDomain3DUrl() + "?type=show&scheme_id=12&token=t1", shown("12"));
    }

    @Test
    public void aTemporaryCopyIsShownByItsUuid() {
        // An id like "ab-12" is sent as temp_uuid instead of scheme_id.
        assertEquals(DKApplication.getDomain3DUrl() + "?type=show&temp_uuid=ab-12&token=t1", shown("ab-12"));
    }
}
