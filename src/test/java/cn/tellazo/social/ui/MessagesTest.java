/*
 * Robolectric tests cover the message screens of the social module: the message box with its kinds
 * and unread marks, forum replies, official messages and their detail page, and logistics messages
 * with their trace. Each test opens a screen, waits for the list the test server fills, then reads
 * rows, taps them and checks the next screen or intent. One test blocks the server's answer with
 * two futures to close a screen while its request is still running, and then checks that the late
 * answer has no effect on the main thread.
 */
package cn.tellazo.social.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.social.R;
import cn.tellazo.social.SocialTesting;
import cn.tellazo.social.ui.forum_msg.ForumMsgActivity;
import cn.tellazo.social.ui.official_msg_detail.OfficialMsgDetailActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CompletableFuture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessagesTest extends SocialTesting {
    @Test
    public void messageBoxShowsEachKindAndOpensIt() throws Exception {
        login(1);
        Activity box = open("/social/MyMessageActivity");
        RecyclerView list = box.findViewById(R.id.rv_my_msg);
        // The box lists four message kinds.
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        String shown = shown(list);
        screenshot(box, "social-my-msg");
        assertTrue(shown, shown.contains("论坛消息") && shown.contains("您的订单已发货"));
        tap(list, 2);
        // next() gives the activity that the tap started.
        assertEquals(ForumMsgActivity.class, next().getClass());
        // A kind once opened shows no unread mark on the next visit; the others keep theirs.
        RecyclerView again = open("/social/MyMessageActivity").findViewById(R.id.rv_my_msg);
        waitUntil(() -> again.getAdapter().getItemCount() == 4);
        shown(again);
        // The opened kind hides its count with INVISIBLE, not GONE, so the row keeps its layout.
        assertEquals(View.INVISIBLE, again.getChildAt(2).findViewById(R.id.tv_num).getVisibility());
        assertEquals(View.VISIBLE, again.getChildAt(3).findViewById(R.id.tv_num).getVisibility());
    }

    @Test
    public void forumMessagesListRepliesToMe() throws Exception {
        login(1);
        Activity forum = open("/social/PostMsgActivity");
        RecyclerView list = forum.findViewById(R.id.swipe_target);
        // User 1 has one reply, and it shows the name of the user who replied.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(shown(list).contains("Wang"));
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
        // The detail shows the title as text, and the body goes into a WebView.
        Activity detail = next();
        assertTrue(shown(detail.getWindow().getDecorView()).contains("欢迎使用定制社区"));
        WebView web = detail.findViewById(R.id.wbv);
        // The body is set through loadDataWithBaseURL only after the detail answer returns, so the
        // test waits for it.
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("设计师为你出方案"));
        // The sale message belongs to an activity: it opens the activity's page.
        tap(list, 0);
        // Tapping the sale message starts a screen with activity_id 1 instead of the message
        // detail.
        assertEquals(1, nextIntent().getIntExtra("activity_id", 0));
    }

    @Test
    public void officialDetailClosedBeforeItsAnswerShowsNothing() throws Exception {
        // asked is completed when the detail request arrives; answer holds that request until the
        // test releases it.
        CompletableFuture<Void> asked = new CompletableFuture<>(), answer = new CompletableFuture<>();
        server.on("my_message/getOfficialMessageDetail", call -> {
            asked.complete(null);
            // join blocks the handling of the request here, so the screen can be destroyed while
            // its call is still running.
            answer.join();
            JsonObject detail = new JsonObject();
            detail.addProperty("content", "late");
            JsonObject data = new JsonObject();
            data.add("message_detail", detail);
            return data;
        });
        // new_id goes in as the string "1".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfficialMsgDetailActivity.class).putExtra("new_id", "1");
        // setup runs the create, start and resume steps, which send the detail request.
        ActivityController<OfficialMsgDetailActivity> screen = Robolectric.buildActivity(OfficialMsgDetailActivity.class, intent).setup();
        waitUntil(asked::isDone);
        // The screen is closed in lifecycle order while its request is still blocked.
        screen.pause().stop().destroy();
        answer.complete(null);
        // The answer, had it been let through, reaches the main thread just after its call ends.
        waitUntil(() -> BaseApi.getOKHttpInstance().dispatcher().runningCallsCount() == 0);
        // After the call count reaches zero, the sleep and the idle let any callback posted from
        // the finished call run before the check.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // A late answer must reach no destroyed screen: no toast is shown.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logisticsMessagesOpenTheirTrace() throws Exception {
        // A signed entry for order 1 is added to the logistics table, so the trace has two
        // entries.
        JsonObject signed = new JsonObject();
        signed.addProperty("order_id", 1);
        signed.addProperty("content", "已签收");
        signed.addProperty("create_time", 1765584000);
        server.store.insert("logistics", signed);
        login(1);
        Activity messages = open("/social/DistributionActivity");
        RecyclerView list = messages.findViewById(R.id.rv_msg);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        String shown = shown(list);
        screenshot(messages, "social-distribution");
        assertTrue(shown, shown.contains("两门移门衣柜") && shown.contains("SF100000001"));
        tap(list, 0);
        Activity detail = next();
        // The row passes its logistics id as the string "1".
        assertEquals("1", detail.getIntent().getStringExtra("logistics_id"));
        RecyclerView trace = detail.findViewById(R.id.rv_msgs);
        waitUntil(() -> trace.getAdapter().getItemCount() == 2);
        // The order number and designer name are read from their own views in the detail.
        String order = shown(detail.findViewById(R.id.tv_number)) + shown(detail.findViewById(R.id.tv_name));
        assertTrue(order, order.contains("S176500000000001") && order.contains("李设计"));
        // In the trace the signed entry must come before the text with the tracking number.
        assertTrue(shown(trace), shown(trace).indexOf("已签收") < shown(trace).indexOf("SF100000001"));
    }
}
