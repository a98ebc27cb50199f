package cn.tellazo.push;

import android.content.Intent;
import android.view.View;

import cn.tellazo.user.R;
import cn.tellazo.user.UserTesting;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** A push broadcast reaches the receiver the manifest declares, which marks new messages on the profile tab. */
public class PushReceiverTest extends UserTesting {
    @Test
    public void pushMarksNewMessageOnProfileTab() {
        login(1);
        View tab = personalTab();
        View hint = tab.findViewById(R.id.iv_new_msg_hint);
        // The seed's unread messages show the mark; opening the messages clears it.
        waitRunning(() -> hint.getVisibility() == View.VISIBLE);
        tab.findViewById(R.id.iv_notify).performClick();
        assertEquals(View.GONE, hint.getVisibility());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        waitUntil(() -> true);
        assertEquals(View.VISIBLE, hint.getVisibility());
    }
}
