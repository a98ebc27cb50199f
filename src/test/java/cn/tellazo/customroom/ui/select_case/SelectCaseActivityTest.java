/*
 * Drives the case-selection screen through its ARouter route in three ways. Given measures and an
 * editor path, it asks the fake server for cases, shows them in a pager and forwards the tapped
 * one to that editor. Given only a work id, it forwards straight to the editor for that work's
 * scheme type. Given measures that no case fits, it finishes without starting anything. Each test
 * checks the requests the server recorded, read with server.last, and the intent the screen asked
 * for, read with nextIntent.
 */
package cn.tellazo.customroom.ui.select_case;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import cn.tellazo.customroom.CustomRoomTesting;
import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.operation.pojo.CustomModel;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The way into the editors: cases for the measures the set-params screens pass, or a saved scheme or work opened in its editor. */
public class SelectCaseActivityTest extends CustomRoomTesting {
    @Test
    public void showsTheCasesForTheMeasuresAndOpensThePickedOneInItsEditor() throws Exception {
        // Width 2400 and height 2200 with an error range of 10 are the measures that the create
        // request and the size line below are checked against.
        CustomModel model = new CustomModel().setCabinetWidth(2400).setCabinetHeight(2200).setErrorrange(10);
        Activity activity = open(ARouter.getInstance().build("/custom/SelectCaseActivity")
                .withString("custom_path", "/custom/ZHGActivity").withParcelable("key_custom_mode", model));
        ViewPager pager = activity.findViewById(R.id.vp);
        waitUntil(() -> pager.getAdapter() != null);
        screenshot(activity, "custom_select_case");
        assertEquals("2400", server.last("SchemeZHG/create").fields.get("width"));
        assertEquals(2, pager.getAdapter().getCount());
        String size = ((TextView) activity.findViewById(R.id.tv_width_height)).getText().toString();
        // The size line is checked only by its start and end, and the text itself is the failure
        // message, so a mismatch prints what was shown; the height it shows is 2206 mm, not the
        // 2200 put in the model.
        assertTrue(size, size.startsWith("宽度：2400mm") && size.endsWith("高度：2206mm"));

        // Clicking the first page is what makes the screen forward; nextIntent then hands back the
        // editor intent it asked for, which for the /custom/ZHGActivity path is the book_cabinet
        // ZHGActivity.
        pager.getChildAt(0).performClick();
        Intent editor = nextIntent();
        assertEquals("cn.tellazo.customroom.ui.custom_room.book_cabinet.ZHGActivity", editor.getComponent().getClassName());
        // The measures reach the editor as a SchemesBean under the same key that brought the
        // CustomModel in.
        assertEquals(2400, ((SchemesBean) editor.getParcelableExtra("key_custom_mode")).getScheme_width());
    }

    @Test
    public void aWorkOpensInTheEditorOfItsSchemeType() {
        // Only works_id is passed, with no custom_path and no measures, so the screen must find
        // the editor from the work alone.
        open(ARouter.getInstance().build("/custom/SelectCaseActivity").withString("works_id", "1"));
        Intent editor = nextIntent();
        assertEquals("cn.tellazo.customroom.ui.custom_room.in_wall.InWallActivity", editor.getComponent().getClassName());
        assertEquals("RQS", ((SchemesBean) editor.getParcelableExtra("key_custom_mode")).getScheme_type());
        // Work 1 is of type RQS, which leads to InWallActivity, and its id travels on as
        // scheme_id.
        assertEquals("1", editor.getStringExtra("scheme_id"));
    }

    @Test
    public void measuresThatNoCaseFitsCloseTheSelection() {
        CustomModel model = new CustomModel().setHoleWidth(9000).setDoorHeight(2400).setDoorNum(2);
        Activity activity = open(ARouter.getInstance().build("/custom/SelectCaseActivity")
                .withString("custom_path", "/custom/InWallActivity").withParcelable("key_custom_mode", model));
        // The block runs again on each pass, calling later(500) before it checks isFinishing, so
        // the check repeats until the screen has closed.
        waitUntil(() -> {
            later(500);
            return activity.isFinishing();
        });
        assertEquals("9000", server.last("SchemeRQS/step1").fields.get("hole_width"));
        // A null next activity means the screen never asked for an editor before it finished.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
