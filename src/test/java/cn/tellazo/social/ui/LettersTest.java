/*
 * Drives the demand message screens as logged-in users against the test server and checks both
 * what is shown and what reaches the server. Each test opens a screen by its route, waits for
 * lists to fill from server replies, then taps rows and reads the next started intent or the
 * server's recorded calls and stored rows. Users 1 and 2 are the two sides of demand 1: user 1 is
 * sent to user 2, and user 2 writes to user 1.
 */
package cn.tellazo.social.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import cn.tellazo.social.R;
import cn.tellazo.social.SocialTesting;
import cn.tellazo.social.ui.customization_msg.directmsg.DirectMsgFragment;
import cn.tellazo.social.ui.customization_msg.notice.NoticeFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The letters about a demand between its owner and a designer, and the demand notices. */
public class LettersTest extends SocialTesting {
    /**
     * Returns the swipe_target list inside the first attached fragment of the given class.
     * Searching the fragment's own view rather than the activity keeps the direct and notice tabs
     * apart. Fails with an AssertionError naming the class when no such fragment is attached.
     */
    private static RecyclerView list(Activity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView().findViewById(R.id.swipe_target);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void directMessagesListTheLatestLetterOfEachDemand() throws Exception {
        login(1);
        Activity messages = open("/social/CustomizationMsgActivity");
        RecyclerView direct = list(messages, DirectMsgFragment.class);
        // User 1's seeded letters collapse to one row, the latest letter of demand 1.
        waitUntil(() -> direct.getAdapter().getItemCount() == 1);
        String shown = shown(direct);
        screenshot(messages, "social-customization-direct");
        assertTrue(shown, shown.contains("卧室入墙衣柜求设计") && shown.contains("可以，我在方案里加上。") && shown.contains("Wang"));
        // The touch goes to position 0 of the row's inner rv_chat_msg list, not to the row itself.
        touch(direct.getChildAt(0).findViewById(R.id.rv_chat_msg), 0);
        Intent letters = nextIntent();
        // User 1 is sent to the letter screen of demand 1 with user 2 as the other side.
        assertEquals("1", letters.getStringExtra("demand_id"));
        assertEquals("2", letters.getStringExtra("at_user_id"));
    }

    @Test
    public void noticeTabListsDemandNoticesAndOpensTheDemand() throws Exception {
        login(1);
        Activity messages = open("/social/CustomizationMsgActivity");
        click(messages.findViewById(R.id.tv_notice));
        // Tapping the notice label must both move the pager to page 1 and colour the label
        // blue_2ff.
        assertEquals(1, ((ViewPager) messages.findViewById(R.id.vp)).getCurrentItem());
        assertEquals(messages.getResources().getColor(R.color.blue_2ff), ((TextView) messages.findViewById(R.id.tv_notice)).getCurrentTextColor());
        RecyclerView notices = list(messages, NoticeFragment.class);
        waitUntil(() -> notices.getAdapter().getItemCount() == 1);
        assertTrue(shown(notices).contains("有新的需求"));
        screenshot(messages, "social-customization-notice");
        tap(notices, 0);
        assertEquals("1", nextIntent().getStringExtra("demand_id"));
    }

    @Test
    public void noticesPageByTwentyAndRefreshFromTheStart() {
        // Twenty-two extra notices for user 1 on top of the seeded one (the notice tab test sees
        // exactly one) make 23: a full first page of 20, then 3 on page 2.
        for (int i = 0; i < 22; i++) {
            server.store.insert("messages", new Gson().fromJson("{user_id:1,kind:need,demand_id:2,type:push,title:客厅电视柜组合,desc:新方案,"
                    + "is_read:0,create_time:" + (1765002000 + i) + "}", JsonObject.class));
        }
        login(1);
        Activity messages = open("/social/CustomizationMsgActivity");
        RecyclerView notices = list(messages, NoticeFragment.class);
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) notices.getParent();
        // Load more is waited for as well as the count, since it should only be enabled once a
        // page came back full.
        waitUntil(() -> notices.getAdapter().getItemCount() == 20 && swipe.isLoadMoreEnabled());
        swipe.setLoadingMore(true);
        // Page 2 appends its 3 rows to the 20, and since 3 is short of a page, load more is
        // switched off.
        waitUntil(() -> notices.getAdapter().getItemCount() == 23);
        assertEquals("2", server.last("demand_private_message/getNotifications").fields.get("page_index"));
        assertTrue(!swipe.isLoadMoreEnabled());
        // Refreshing asks for page 1 again and replaces the list, so the count falls back from 23
        // to 20 rather than growing to 43.
        swipe.setRefreshing(true);
        waitUntil(() -> "1".equals(server.last("demand_private_message/getNotifications").fields.get("page_index"))
                && notices.getAdapter().getItemCount() == 20);
    }

    @Test
    public void noNoticesSaysSo() {
        login(2);
        Activity messages = open("/social/CustomizationMsgActivity");
        // User 2 has no notices. The wait also needs the notices call recorded, so a toast from an
        // earlier step cannot satisfy it alone.
        waitUntil(() -> server.last("demand_private_message/getNotifications") != null && "当前没有数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void letterScreenShowsTheTalkAndSendsALetter() throws Exception {
        login(2);
        // User 2 writes to user 1 about demand 1; the seed holds two letters of that talk.
        Activity letters = open(ARouter.getInstance().build("/social/PersonalLetterActivity").withString("demand_id", "1").withString("at_user_id", "1"));
        RecyclerView talk = letters.findViewById(R.id.swipe_target);
        waitUntil(() -> talk.getAdapter().getItemCount() == 2);
        assertTrue(shown(talk).contains("您好，可以加一个挂裤架吗？"));
        ((EditText) letters.findViewById(R.id.et_msg)).setText("抽屉要带锁");
        click(letters.findViewById(R.id.tv_send_msg));
        waitUntil(() -> talk.getAdapter().getItemCount() == 3);
        screenshot(letters, "social-personal-letter");
        // The sent letter is looked up by its text among the stored letters and must be addressed
        // to user 1 as plain text.
        List<JsonObject> kept = server.store.where("letters", row -> row.get("content").getAsString().equals("抽屉要带锁"));
        assertEquals(1, kept.get(0).get("to_user_id").getAsInt());
        assertEquals("text", kept.get(0).get("type").getAsString());
    }

    @Test
    public void photoLetterGoesToTheOtherSide() {
        login(2);
        Activity letters = open(ARouter.getInstance().build("/social/PersonalLetterActivity").withString("demand_id", "1").withString("at_user_id", "1"));
        // Granted before the tap, so the flow reaches the photo choice dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(letters.findViewById(R.id.iv_add_photo));
        // Item 0 of the dialog is taken as the camera; the intent it starts is then answered with
        // a 64×48 bitmap in the data extra.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(letters).getNextStartedActivityForResult().intent;
        shadowOf(letters).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        // The image letter reaches the store only after the reply is handled, so any row of type
        // image is waited for before its addressee is checked.
        waitUntil(() -> !server.store.where("letters", row -> row.get("type").getAsString().equals("image")).isEmpty());
        assertEquals(1, server.store.where("letters", row -> row.get("type").getAsString().equals("image")).get(0).get("to_user_id").getAsInt());
    }

    @Test
    public void emptyLetterIsNotSent() {
        login(2);
        Activity letters = open(ARouter.getInstance().build("/social/PersonalLetterActivity").withString("demand_id", "1").withString("at_user_id", "1"));
        click(letters.findViewById(R.id.tv_send_msg));
        assertEquals("消息不能为空.", ShadowToast.getTextOfLatestToast());
        // The empty text is refused before any request: no sendMessage call is recorded at all.
        assertEquals(null, server.last("demand_private_message/sendMessage"));
    }

    @Test
    public void letterListShowsEachDesignerTalkingAboutTheDemand() throws Exception {
        login(2);
        // User 2's per-demand list shows one row for each other side of demand 1; the seed has
        // one.
        Activity list = open(ARouter.getInstance().build("/social/PersonalLetterListActivity").withString("demand_id", "1"));
        RecyclerView rows = list.findViewById(R.id.rv_msg);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        String shown = shown(rows);
        screenshot(list, "social-personal-letter-list");
        assertTrue(shown, shown.contains("Designer Li") && shown.contains("可以，我在方案里加上。"));
        touch(rows, 0);
        assertEquals("1", nextIntent().getStringExtra("at_user_id"));
    }
}
