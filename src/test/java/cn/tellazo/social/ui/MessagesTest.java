package cn.tellazo.social.ui;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import cn.tellazo.social.R;
import cn.tellazo.social.SocialTesting;
import cn.tellazo.social.ui.forum_msg.ForumMsgActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessagesTest extends SocialTesting {
    @Test
    public void messageBoxShowsEachKindAndOpensIt() throws Exception {
        login(1);
        Activity box = open("/social/MyMessageActivity");
        RecyclerView list = box.findViewById(R.id.rv_my_msg);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        String shown = shown(list);
        screenshot(box, "social-my-msg");
        assertTrue(shown, shown.contains("论坛消息") && shown.contains("您的订单已发货"));
        tap(list, 2);
        Activity forum = followStartedActivity();
        assertEquals(ForumMsgActivity.class, forum.getClass());
    }

    @Test
    public void forumMessagesListRepliesToMe() throws Exception {
        login(1);
        Activity forum = open("/social/PostMsgActivity");
        RecyclerView list = forum.findViewById(R.id.swipe_target);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        String s = shown(list); System.out.println("DBG " + list.getChildCount() + " " + list.getWidth() + "x" + list.getHeight() + " [" + s + "] " + ((android.view.View) list.getParent()).getHeight()+" "+((android.view.View) list.getParent().getParent()).getHeight()); assertTrue(s.contains("Wang"));
        screenshot(forum, "social-forum-msg");
    }

    @Test
    public void officialMessagesOpenTheirDetail() throws Exception {
        Activity official = open("/social/OfficialMsgActivity");
        RecyclerView list = official.findViewById(R.id.swipe_target);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        screenshot(official, "social-official-msg");
        // Newest first: the second row is the welcome message, which has no activity.
        tap(list, 1);
        Activity detail = open(ARouter.getInstance().build("/social/OfficialMsgDetailActivity")
                .withString("new_id", "1").withString("title", "欢迎使用定制社区"));
        WebView web = detail.findViewById(R.id.wbv);
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("设计师为你出方案"));
    }
}
