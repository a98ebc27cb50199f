/*
 * Checks a designer submitting scheme 1 to demand 1 from the manuscript editor, and the
 * three-submission limit. The editing helper logs in, opens the editor and fills the title and
 * description once the scheme detail has been requested. Rows put into demand_schemes beforehand
 * set how many submissions the designer already has. That count decides whether the upload goes
 * through, what the completion screen offers, or whether a toast refuses it.
 */
package cn.tellazo.demand.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import cn.tellazo.demand.DemandScreens;
import cn.tellazo.demand.R;
import cn.tellazo.demand.ui.project_list.ProjectListActivity;
import cn.tellazo.demand.ui.upload_complete.UploadCompleteActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A designer submits one of his schemes to a demand (ManuscriptEditingActivity), then the upload-complete screen. */
public class SubmitSchemeTest extends DemandScreens {
    /**
     * scheme_pic is empty; the fields are filled only after the scheme detail request, so the
     * loaded detail does not overwrite them.
     */
    private static Activity editing() {
        login(DESIGNER);
        Activity activity = open(ARouter.getInstance().build("/demand/ManuscriptEditingActivity")
                .withString("demand_id", "1").withString("scheme_id", "1").withString("scheme_pic", ""));
        waitUntil(() -> server.last("scheme/getSchemeDetail") != null);
        ((EditText) activity.findViewById(R.id.et_title)).setText("两门移门");
        ((EditText) activity.findViewById(R.id.et_desc)).setText("左右对开");
        return activity;
    }

    @Test
    public void submitsTheSchemeToTheDemand() throws Exception {
        Activity activity = editing();
        screenshot(activity, "demand-manuscript-editing");
        click(activity.findViewById(R.id.tv_upload));
        waitUntil(() -> nextRoute() != null);
        // The stored row is found by the title typed in editing, and it must point back at the
        // original scheme and at the demand.
        JsonObject submission = server.store.find("demand_schemes", "title", "两门移门");
        assertEquals("左右对开", submission.get("desc").getAsString());
        assertEquals(1, submission.get("origin_scheme_id").getAsInt());
        assertEquals(1, submission.get("demand_id").getAsInt());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(UploadCompleteActivity.class.getName(), nextRoute());
        // can_continue is 1 because this is the first submission.
        assertEquals(1, next.getIntExtra("can_continue", -1));
        Activity complete = followStartedActivity();
        screenshot(complete, "demand-upload-complete");
        assertTrue(texts(complete).contains("上传完成"));
    }

    @Test
    public void theThirdSubmissionIsTheLast() throws Exception {
        // Three rounds but only two inserts (i < 2), so the upload below is the third and last one
        // allowed.
        for (int i = 0; i < 3; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("demand_id", 1);
            row.addProperty("user_id", 1);
            row.addProperty("origin_scheme_id", 1);
            if (i < 2) server.store.insert("demand_schemes", row);
        }
        Activity activity = editing();
        click(activity.findViewById(R.id.tv_upload));
        waitUntil(() -> nextRoute() != null);
        Activity complete = followStartedActivity();
        // After the last allowed upload, the completion screen offers to view the uploaded ones.
        assertTrue(texts(complete).contains("查看已上传稿件"));
        click(complete.findViewById(R.id.tv_continue));
        waitUntil(() -> nextRoute() != null);
        assertEquals(ProjectListActivity.class.getName(), nextRoute());
        Activity list = followStartedActivity();
        RecyclerView rows = list.findViewById(R.id.rv);
        // Three rows: the two seeded ones plus the one just sent.
        waitUntil(() -> rows.findViewHolderForAdapterPosition(2) != null);
        screenshot(list, "demand-own-submissions");
    }

    @Test
    public void noFourthSubmission() {
        for (int i = 0; i < 3; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("demand_id", 1);
            row.addProperty("user_id", 1);
            row.addProperty("origin_scheme_id", 1);
            // Three rows already exist, so the limit is reached before the upload.
            server.store.insert("demand_schemes", row);
        }
        Activity activity = editing();
        click(activity.findViewById(R.id.tv_upload));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("最多投稿3次"));
        // No screen is started when the upload is refused.
        assertNull(nextRoute());
    }
}
