/*
 * Drives the case-show screens through their routes against the test server: the case list and its
 * kind filter, one work's detail with liking and commenting, a comment's replies, and the
 * logged-in user's own works. Each test opens a screen and waits for seeded text to appear. It
 * then checks the intent the screen started, the request the server recorded or the rows the
 * server now stores.
 */
package cn.tellazo.store.ui.case_show_detail;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.tellazo.store.R;
import cn.tellazo.store.StoreTesting;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Case shows: the list, one work, a comment's replies, my works. */
public class CaseShowTest extends StoreTesting {
    @Test
    public void caseListShowsTheWorksAndATappedRowOpensItsDetail() {
        Activity cases = open("/store/CaseShowActivity");
        waitForText(cases, "北欧风卧室衣柜");
        tap(cases, "北欧风卧室衣柜");
        // Tapping a row starts the detail screen rather than drawing it here, so the test reads
        // the started intent, whose extra carries the tapped work's id "1".
        Intent detail = startedIntent();
        assertEquals(CaseShowDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("/store/work_id"));
    }

    @Test
    public void kindPickedNarrowsTheCaseListAndClosesThePopup() throws Exception {
        Activity cases = open("/store/CaseShowActivity");
        waitForText(cases, "北欧风卧室衣柜");
        tap(cases, "全部分类");
        // The kind list lives in a popup window, outside the activity's views, so its items are
        // looked up from the popup's own root view.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().getRootView(), "客厅电视柜组合");
        // Picking a kind sends a fresh list request whose scheme_type field carries the picked
        // kind's code; waiting on it shows the filter reached the server before the screen is
        // checked.
        waitUntil(() -> "ZH-YYST".equals(server.last("works/getWorksList").fields.get("scheme_type")));
        assertFalse(popup.isShowing());
        // Waiting for the unfiltered row to vanish first keeps the later lookup in the list from
        // matching rows left over from before the reload.
        waitUntil(() -> textView(cases, "北欧风卧室衣柜") == null);
        assertEquals("客厅电视柜组合", ((TextView) cases.findViewById(R.id.tv_classification)).getText().toString());
        waitUntil(() -> textView(cases.findViewById(R.id.swipe_target), "客厅电视柜") != null);
        screenshot(cases, "store-case-list-kind");
    }

    @Test
    public void workDetailShowsItsTitleAndComments() {
        Activity work = open(ARouter.getInstance().build("/store/CaseShowDetailActivity").withString("/store/work_id", "1"));
        waitForText(work, "北欧风卧室衣柜");
        waitForText(work, "很漂亮，尺寸是多少？");
    }

    @Test
    public void likeAndCommentReachTheWork() {
        login(1);
        Activity work = open(ARouter.getInstance().build("/store/CaseShowDetailActivity").withString("/store/work_id", "1"));
        waitForText(work, "北欧风卧室衣柜");
        // A like needs a logged-in user, hence the login above; success is read from the server's
        // praise_count for work 1.
        work.findViewById(R.id.rl_like).performClick();
        waitUntil(() -> server.store.find("works", "id", 1).get("praise_count").getAsInt() == 1);
        // A condition that already holds makes waitUntil idle the main looper once and return, so
        // what the like's answer posted runs before the comment is typed.
        waitUntil(() -> true);
        ((EditText) work.findViewById(R.id.et_content)).setText("想要同款");
        work.findViewById(R.id.tv_send).performClick();
        // The comment is judged by the server's works_comments table, not the screen: some row
        // must hold exactly the typed content.
        waitUntil(() -> !server.store.where("works_comments", row -> row.get("content").getAsString().equals("想要同款")).isEmpty());
    }

    @Test
    public void commentReplyShowsTheReplies() {
        Activity replies = open(ARouter.getInstance().build("/store/StoreCommentReplyActivity").withString("comment_id", "1"));
        waitForText(replies, "宽2.4米，高2.6米。");
    }

    @Test
    public void myWorksListTheUsersWorks() {
        login(1);
        Activity mine = open("/store/MyWorksListActivity");
        waitForText(mine, "客厅电视柜");
    }
}
