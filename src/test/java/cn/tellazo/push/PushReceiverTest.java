/*
 * Checks that push broadcasts set the new-message marks: the mark on the profile tab, once the
 * seed's unread mark has been cleared, and the mark on the main screen after the community tab has
 * been visited. Each broadcast is sent only to the app's own package, so only a receiver the app
 * declares can take it. The mark is read right after a wait whose condition already holds.
 */
package cn.tellazo.push;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.tellazo.user.R;
import cn.tellazo.user.UserTesting;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A push broadcast reaches the receiver the manifest declares, which marks new messages on the main screen's tabs. */
public class PushReceiverTest extends UserTesting {
    @Test
    public void pushMarksNewMessageOnProfileTab() {
        login(1);
        View tab = personalTab();
        View hint = tab.findViewById(R.id.iv_new_msg_hint);
        // The seed's unread messages show the mark; opening the messages clears it.
        waitRunning(() -> hint.getVisibility() == View.VISIBLE);
        // The click runs synchronously, so the mark is already gone when it is checked on the next
        // line.
        tab.findViewById(R.id.iv_notify).performClick();
        assertEquals(View.GONE, hint.getVisibility());

        // Restricting the intent to the app's package means no other package's receiver can take
        // this action.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // The condition is already true, so this call does nothing beyond waitUntil's own step
        // before the mark is read.
        waitUntil(() -> true);
        assertEquals(View.VISIBLE, hint.getVisibility());
    }

    @Test
    public void pushOfEachActionAfterTheCommunityTabMarksNewMessage() {
        // No one logs in here, unlike the test above.
        Activity main = open("/app/MainActivity");
        click(main, cn.tellazo.furniture.R.id.tab_social_ll);
        View mark = main.findViewById(cn.tellazo.furniture.R.id.iv_new_messgae);
        String app = RuntimeEnvironment.getApplication().getPackageName();
        for (String action : new String[]{"MESSAGE_RECEIVED", "NOTIFICATION_RECEIVED", "NOTIFICATION_OPENED",
                "NOTIFICATION_CLICK_ACTION", "CONNECTION"}) {
            // Each action also carries the package name as its category, and the main looper gets
            // a turn before the next action is sent.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent." + action)
                    .addCategory(app).setPackage(app));
            waitUntil(() -> true);
        }
        click(main, cn.tellazo.furniture.R.id.tab_home_ll);
        // isShown needs the mark and every one of its ancestors to be visible, so it counts only
        // once the home tab is showing again.
        assertTrue(mark.isShown());
    }
}
