/*
 * Exercises the designer's scheme list and the case form, always signed in as the seed designer.
 * With a demand id and a scheme type, the list asks getMySchemes for that type, and a tap routes
 * to manuscript editing with the scheme's id. Without a demand, the type is "all"; a tap opens a
 * dialog whose apply button routes to ApplyCaseActivity, and the cabinet-type popup filters the
 * list again. applyCase opens the form and waits for its snapshot step; committing then stores a
 * work, or shows a toast when the title is missing.
 */
package cn.tellazo.demand.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import cn.tellazo.demand.DemandScreens;
import cn.tellazo.demand.R;
import cn.tellazo.demand.ui.apply_case.ApplyCaseActivity;
import cn.tellazo.demand.ui.apply_case.ApplyCaseSuccess;
import cn.tellazo.demand.ui.manuscript_editing.ManuscriptEditingActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A designer's own schemes picked for a demand, and a scheme turned into a case (a work) with a snapshot of it (ApplyCaseActivity). */
public class MyProjectTest extends DemandScreens {
    private static RecyclerView schemes(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // Waits until the first row is bound, since both list tests click it; settle lets a second
        // of delayed posts run first.
        settle(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    @Test
    public void aSchemeOfTheDemandsTypeIsPickedForIt() throws Exception {
        login(DESIGNER);
        Activity activity = open(ARouter.getInstance().build("/demand/MyProjectActivity").withString("demand_id", "1").withString("scheme_type", "RQS"));
        RecyclerView list = schemes(activity);
        screenshot(activity, "demand-my-project");
        // The type from the route reaches the request unchanged.
        assertEquals("RQS", server.last("scheme/getMySchemes").fields.get("scheme_type"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("主卧移门衣柜"));
        // With a demand, tapping a row routes straight to editing, with no dialog in between.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        waitUntil(() -> nextRoute() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(ManuscriptEditingActivity.class.getName(), nextRoute());
        assertEquals("1", next.getStringExtra("scheme_id"));
    }

    @Test
    public void withoutADemandAnyOfMySchemesIsOfferedAsACase() throws Exception {
        login(DESIGNER);
        Activity activity = open(ARouter.getInstance().build("/demand/MyProjectActivity"));
        RecyclerView list = schemes(activity);
        assertEquals("all", server.last("scheme/getMySchemes").fields.get("scheme_type"));
        assertEquals(2, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(0).itemView);
        // Without a demand, tapping a row opens a dialog, and its tv_apply button is what routes
        // on.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_apply));
        waitUntil(() -> nextRoute() != null);
        assertEquals(ApplyCaseActivity.class.getName(), nextRoute());
        // The first row's scheme, id 1, travels on as origin_scheme_id.
        assertEquals("1", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra("origin_scheme_id"));
        // Cleared so that the check below sees only the request caused by the popup pick.
        server.calls.clear();
        tap(activity.getWindow().getDecorView(), "全部柜类");
        // The popup opened by "全部柜类" is the application's latest popup window; picking "墙外独立移门壁柜"
        // sends the type QW.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "墙外独立移门壁柜");
        waitUntil(() -> server.last("scheme/getMySchemes") != null);
        assertEquals("QW", server.last("scheme/getMySchemes").fields.get("scheme_type"));
    }

    /**
     * Shared by both case tests: the form is only ready for input once the snip/web request is
     * recorded and the dialog is hidden again.
     */
    private static Activity applyCase() {
        login(DESIGNER);
        Activity apply = open(ARouter.getInstance().build("/demand/ApplyCaseActivity").withString("origin_scheme_id", "1").withString("origin_scheme_pic", ""));
        // the scheme's snapshot is taken while a progress dialog shows
        waitUntil(() -> server.last("snip/web") != null && !ShadowDialog.getLatestDialog().isShowing());
        return apply;
    }

    @Test
    public void aSchemeBecomesACase() throws Exception {
        Activity apply = applyCase();
        screenshot(apply, "demand-apply-case");
        ((EditText) apply.findViewById(R.id.et_titie)).setText("主卧案例");
        ((EditText) apply.findViewById(R.id.et_content)).setText("白色移门");
        click(apply.findViewById(R.id.bt_commit));
        waitUntil(() -> nextRoute() != null);
        assertEquals(ApplyCaseSuccess.class.getName(), nextRoute());
        // Looking the work up by its title shows the commit stored a new row in works.
        assertEquals("主卧案例", server.store.find("works", "title", "主卧案例").get("title").getAsString());
        // scene_src is checked only by its "snip_" prefix.
        assertTrue(server.last("works/toBeWorks").fields.get("scene_src").startsWith("snip_"));
        assertEquals("1", server.last("works/toBeWorks").fields.get("origin_scheme_id"));
        Activity success = followStartedActivity();
        // The finish button closes the success screen.
        click(success.findViewById(R.id.bt_finish));
        assertTrue(success.isFinishing());
    }

    @Test
    public void aCaseNeedsATitle() {
        Activity apply = applyCase();
        click(apply.findViewById(R.id.bt_commit));
        // click idles the main looper, so the toast is already shown here, and no toBeWorks
        // request was recorded.
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("works/toBeWorks"));
    }
}
