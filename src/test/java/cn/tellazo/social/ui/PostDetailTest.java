/*
 * Opens a forum post's detail and checks its body, its linked product and its comments with their
 * replies. It then checks praise, collect, comment and reply against the tables the server keeps.
 * Praising while logged out sends the user to login and makes no praise request. A one-character
 * comment makes no request either.
 */
package cn.tellazo.social.ui;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import cn.tellazo.social.R;
import cn.tellazo.social.SocialTesting;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PostDetailTest extends SocialTesting {
    /**
     * The helper waits on three things at once: the praise count has been filled, the comments
     * request has been made and the comment list is not empty. Together they show that both the
     * detail answer and the comments answer have landed before a test reads the screen.
     */
    private static Activity openPost(String id) {
        Activity post = open(ARouter.getInstance().build("/social/PostDetailActivity").withString("post_id", id));
        TextView praises = post.findViewById(R.id.tv_praies_number);
        waitUntil(() -> praises.getText().length() > 0 && server.last("forum_comment/getForumComments") != null
                && ((RecyclerView) post.findViewById(R.id.rv_post_comments)).getAdapter().getItemCount() > 0);
        return post;
    }

    @Test
    public void detailShowsPostProductAndCommentsWithReplies() throws Exception {
        Activity post = openPost("1");
        WebView body = post.findViewById(R.id.wbv_post_contents);
        // The post body arrives through loadDataWithBaseURL, so its text is read from the WebView
        // shadow's last call.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("收纳多一倍"));
        String shown = shown(post.findViewById(R.id.rv_post_comments));
        screenshot(post, "social-post-detail");
        // Passing the shown texts as the message makes a failure print them. The question and its
        // reply both appear in the one comment list.
        assertTrue(shown, shown.contains("请问门板用的什么颜色？") && shown.contains("暖白色，色号044。"));
        assertEquals("两门移门衣柜", ((TextView) post.findViewById(R.id.tv_good_title)).getText().toString());
    }

    @Test
    public void praiseSendsLoggedOutUserToLogin() {
        Activity post = openPost("1");
        click(post.findViewById(R.id.iv_praies));
        // nextIntent takes the started intent without opening the login screen. A null last
        // request shows the tap never reached the server.
        assertTrue(nextIntent().getComponent().getClassName().endsWith("LoginActivity"));
        assertEquals(null, server.last("forum/articlePraise"));
    }

    @Test
    public void praiseAndCollectToggleTheCounts() {
        // User 2 praises the post, which the stored message count below ties to the author hearing
        // of it.
        login(2);
        Activity post = openPost("1");
        click(post.findViewById(R.id.iv_praies));
        // The praise count goes from 1 to 2. After the second tap it falls back to 1, both on
        // screen and in the store.
        waitUntil(() -> ((TextView) post.findViewById(R.id.tv_praies_number)).getText().toString().equals("2"));
        click(post.findViewById(R.id.iv_collect));
        waitUntil(() -> ((TextView) post.findViewById(R.id.tv_collect_number)).getText().toString().equals("1"));
        // The author hears of the praise; a second tap takes it back.
        assertEquals(2, server.store.where("messages", row -> row.get("kind").getAsString().equals("forum")).size());
        click(post.findViewById(R.id.iv_praies));
        waitUntil(() -> ((TextView) post.findViewById(R.id.tv_praies_number)).getText().toString().equals("1"));
        // The taking back is a second articlePraise request whose praise_type is "cancel".
        assertEquals("cancel", server.last("forum/articlePraise").fields.get("praise_type"));
        assertEquals(1, server.store.find("articles", "id", 1).get("praise_count").getAsInt());
    }

    @Test
    public void commentOnThePostIsKept() {
        login(2);
        Activity post = openPost("1");
        ((EditText) post.findViewById(R.id.et_content)).setText("柜门用的什么五金？");
        click(post.findViewById(R.id.tv_send));
        // The comment count reaching 3 shows the server's answer has come back. Top-level comments
        // carry a parent_comment_id of -1, and the newest is the last of them.
        waitUntil(() -> ((TextView) post.findViewById(R.id.tv_comment_number)).getText().toString().equals("3"));
        List<JsonObject> top = server.store.where("forum_comments", row -> row.get("parent_comment_id").getAsInt() == -1);
        assertEquals("柜门用的什么五金？", top.get(top.size() - 1).get("content").getAsString());
    }

    @Test
    public void shortCommentIsRefused() {
        login(2);
        Activity post = openPost("1");
        ((EditText) post.findViewById(R.id.et_content)).setText("好");
        click(post.findViewById(R.id.tv_send));
        // The request is checked right after the click, so this holds only if the refusal happens
        // before any request is made.
        assertEquals(null, server.last("forum_comment/replyArticle"));
    }

    @Test
    public void replyScreenRepliesUnderTheComment() throws Exception {
        login(1);
        // The reply screen for comment 1 lists the one reply it already has.
        Activity reply = open(ARouter.getInstance().build("/social/PostCommentReplyActivity").withString("comment_id", "1"));
        RecyclerView list = reply.findViewById(R.id.rv_comment);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(shown(list).contains("暖白色，色号044。"));
        screenshot(reply, "social-comment-reply");
        ((EditText) reply.findViewById(R.id.et_content)).setText("已经加上了");
        click(reply.findViewById(R.id.tv_send));
        waitUntil(() -> server.last("forum_comment/replyArticle") != null);
        // Comment 1 now has two replies. The request's by_user_id is "2" while user 1 is logged
        // in, so that field does not hold the sender's id.
        assertEquals(2, server.store.where("forum_comments", row -> row.get("parent_comment_id").getAsInt() == 1).size());
        assertEquals("2", server.last("forum_comment/replyArticle").fields.get("by_user_id"));
    }
}
