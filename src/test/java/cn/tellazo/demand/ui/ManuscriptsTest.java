/*
 * Robolectric tests for the owner's handling of submissions, run against the fake server's store.
 * They list demand 2's submissions and accept a newly inserted submission to demand 1 through a
 * dialog that needs its agreement ticked. They also rate the accepted scheme of demand 2, either
 * from its detail or directly on the evaluation screen. Acceptance is checked in the store: the
 * submission's is_accepted flag and the demand's status both change, and the completion screen
 * opens.
 */
package cn.tellazo.demand.ui;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import cn.tellazo.demand.DemandScreens;
import cn.tellazo.demand.R;
import cn.tellazo.demand.ui.accept_complete.AcceptCompleteActivity;
import cn.tellazo.demand.ui.manuscript_detail.ManuscriptDetailActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The owner's side of the submissions: their list, one's detail, accepting it, rating the accepted one. */
public class ManuscriptsTest extends DemandScreens {
    @Test
    public void ownerListsTheSubmissionsAndOpensOne() throws Exception {
        login(OWNER);
        Activity activity = open(ARouter.getInstance().build("/demand/ProjectListActivity").withString("demand_id", "2")
                .withBoolean("is_self", true).withString("classify", "客厅电视柜组合"));
        RecyclerView list = activity.findViewById(R.id.rv);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        screenshot(activity, "demand-project-list");
        // Demand 2 lists exactly one submission for its owner.
        assertEquals(1, list.getAdapter().getItemCount());
        // Tapping the row's 查看方案 text opens that submission's detail.
        tap(list, "查看方案");
        waitUntil(() -> nextRoute() != null);
        assertEquals(ManuscriptDetailActivity.class.getName(), nextRoute());
    }

    /** A submission of the designer to the owner's demand 1, which is in progress. */
    private static Activity submissionOfDemand1() {
        // The submission goes in with is_accepted 0, so its detail offers acceptance. The store
        // fills in its id, which is read back for the route.
        JsonObject submission = new JsonObject();
        submission.addProperty("demand_id", 1);
        submission.addProperty("user_id", 1);
        submission.addProperty("origin_scheme_id", 1);
        submission.addProperty("title", "双移门方案");
        submission.addProperty("is_accepted", 0);
        server.store.insert("demand_schemes", submission);
        login(OWNER);
        Activity activity = open(ARouter.getInstance().build("/demand/ManuscriptDetailActivity")
                .withString("demand_id", "1").withString("scheme_id", submission.get("id").getAsString()));
        waitUntil(() -> texts(activity).contains("双移门方案"));
        // Clicking accept opens the agreement dialog, which is left open for the calling test.
        click(activity.findViewById(R.id.tv_accepted));
        return activity;
    }

    @Test
    public void ownerAcceptsASubmission() throws Exception {
        Activity activity = submissionOfDemand1();
        screenshot(activity, "demand-manuscript-detail");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The box is ticked before tv_use; acceptingNeedsTheAgreement covers the unticked case.
        click(dialog.findViewById(R.id.iv_select));
        click(dialog.findViewById(R.id.tv_use));
        waitUntil(() -> nextRoute() != null);
        assertEquals(1, server.store.find("demand_schemes", "title", "双移门方案").get("is_accepted").getAsInt());
        // Acceptance sets demand 1 to status 3 in the store, alongside the submission's flag.
        assertEquals(3, server.store.find("demands", "id", 1).get("status").getAsInt());
        // The queued intent is started so that the completion screen itself can be inspected.
        Activity complete = followStartedActivity();
        assertEquals(AcceptCompleteActivity.class, complete.getClass());
        screenshot(complete, "demand-accept-complete");
        assertTrue(texts(complete).contains("稿件采纳成功"));
    }

    @Test
    public void acceptingNeedsTheAgreement() {
        submissionOfDemand1();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_use));
        // An always-true condition gives the click's pending work one pass before the toast is
        // read.
        waitUntil(() -> true);
        // Unticked, the click only shows a toast naming the agreement and sends no confirmScheme
        // call.
        assertEquals("请先阅读《易道家具定制赏金托管协议》", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("demand/confirmScheme"));
    }

    /** Tapping the agreement's name in the dialog, the box unticked, accepts nothing. */
    @Test
    public void theAgreementLinkDoesNotAcceptUnticked() {
        submissionOfDemand1();
        TextView agreement = ShadowDialog.getLatestDialog().findViewById(R.id.tv_select);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        // Waits for whichever comes first, a toast or a confirm call, and then requires that no
        // confirm call was made.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null || server.last("demand/confirmScheme") != null);
        assertNull(server.last("demand/confirmScheme"));
    }

    @Test
    public void anAcceptedSchemeIsRatedNext() throws Exception {
        login(OWNER);
        Activity activity = open(ARouter.getInstance().build("/demand/ManuscriptDetailActivity")
                .withString("demand_id", "2").withString("scheme_id", "1"));
        waitUntil(() -> texts(activity).contains("悬浮电视柜方案"));
        // An already accepted submission's detail offers rating, and the same button opens the
        // rating screen.
        assertTrue(texts(activity).contains("评价稿件"));
        click(activity.findViewById(R.id.tv_accepted));
        waitUntil(() -> nextRoute() != null);
        Activity rating = followStartedActivity();
        ((android.widget.EditText) rating.findViewById(R.id.et_content)).setText("柜子做得很好");
        screenshot(rating, "demand-evaluate-from-detail");
        click(rating.findViewById(R.id.tv_submit));
        // The rating screen finishes after submitting, and the comment ends up on scheme 1.
        waitUntil(rating::isFinishing);
        assertEquals("柜子做得很好", server.store.find("demand_schemes", "id", 1).get("comment").getAsString());
    }

    @Test
    public void ownerPraisesAndCommentsTheAcceptedScheme() throws Exception {
        login(OWNER);
        Activity activity = open(ARouter.getInstance().build("/demand/EvaluateManuscriptActivity").withString("scheme_id", "1"));
        screenshot(activity, "demand-evaluate");
        click(activity.findViewById(R.id.iv_praise));
        // The praise is sent as its own call before any comment is typed.
        waitUntil(() -> server.last("demand/praiseScheme") != null);
        ((android.widget.EditText) activity.findViewById(R.id.et_content)).setText("很满意");
        // The counter counts characters: the three characters of 很满意 give 3/200.
        assertTrue(texts(activity).contains("3/200"));
        click(activity.findViewById(R.id.tv_submit));
        waitUntil(activity::isFinishing);
        JsonObject scheme = server.store.find("demand_schemes", "id", 1);
        assertEquals("很满意", scheme.get("comment").getAsString());
        // The comment and the praise flag both end up on the same scheme row.
        assertEquals(1, scheme.get("is_praised").getAsInt());
    }

    @Test
    public void ownerSeesTheAcceptedScheme() throws Exception {
        login(OWNER);
        Activity activity = open(ARouter.getInstance().build("/demand/AffirmativeManuscriptActivity").withString("demand_id", "2"));
        waitUntil(() -> texts(activity).contains("悬浮电视柜方案"));
        screenshot(activity, "demand-affirmative");
        assertTrue(texts(activity).contains("Designer Li"));
        assertTrue(texts(activity).contains("下柜悬空，两侧高柜。"));
    }
}
