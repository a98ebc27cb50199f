package cn.tellazo.store.ui.case_show_detail;

import android.app.Activity;
import android.widget.EditText;

import cn.tellazo.store.R;
import cn.tellazo.store.StoreTesting;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

/** Case shows: the list, one work, a comment's replies, my works. */
public class CaseShowTest extends StoreTesting {
    @Test
    public void caseListShowsTheWorks() {
        Activity cases = open("/store/CaseShowActivity");
        waitForText(cases, "北欧风卧室衣柜");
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
        work.findViewById(R.id.rl_like).performClick();
        waitUntil(() -> server.store.find("works", "id", 1).get("praise_count").getAsInt() == 1);
        waitUntil(() -> true);
        ((EditText) work.findViewById(R.id.et_content)).setText("想要同款");
        work.findViewById(R.id.tv_send).performClick();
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
