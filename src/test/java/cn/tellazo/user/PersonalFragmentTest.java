/*
 * Checks the profile tab of the main screen against the server. Logged in, it shows the user's
 * name and the order counts that user/count answers. Logged out, or once the server no longer
 * holds the user's token, the tab shows the logged-out name or drops the login. A tap on the
 * collection row then starts the login screen.
 */
package cn.tellazo.user;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The profile tab of the main screen. */
public class PersonalFragmentTest extends UserTesting {

    @Test
    public void loggedInShowsNameAndOrderCounts() throws Exception {
        login(1);
        View tab = personalTab();
        RecyclerView counts = tab.findViewById(R.id.rv_order_status);
        waitUntil(() -> "Designer Li".contentEquals(((TextView) tab.findViewById(R.id.tv_name)).getText()));
        // The expected count is taken from the server's orders rows for user 1 with that status,
        // so it follows whatever the seed data holds.
        long receiving = server.store.where("orders", row -> row.get("user_id").getAsInt() == 1 && row.get("status").getAsString().equals("待收货")).size();
        // The third cell counts the orders on their way ("待收货"), as user/count answers.
        waitRunning(() -> counts.getChildCount() >= 3
                && String.valueOf(receiving).contentEquals(((TextView) counts.getChildAt(2).findViewById(R.id.tv_status_unread)).getText()));
        // The count badge must also be visible, not just hold the right text.
        assertEquals(View.VISIBLE, counts.getChildAt(2).findViewById(R.id.tv_status_unread).getVisibility());
        screenshot((Activity) tab.getContext(), "user-personal");
    }

    @Test
    public void loggedOutIsSentToLogin() {
        View tab = personalTab();
        assertEquals("未登录", ((TextView) tab.findViewById(R.id.tv_name)).getText().toString());
        assertSentToLogin(tab);
    }

    @Test
    public void aSessionEndedOnTheServerIsForgottenAndSentToLogin() {
        login(1);
        // Dropping the token on the server leaves the phone's saved session in place while the
        // server no longer accepts it; loading the tab should make the app forget the login.
        server.store.find("users", "id", 1).remove("token");
        View tab = personalTab();
        waitUntil(() -> !loggedIn());
        assertSentToLogin(tab);
    }

    private static void assertSentToLogin(View tab) {
        tab.findViewById(R.id.ll_my_collection).performClick();
        // The login screen may only be started once the main looper has run, so the test waits
        // until a start is pending before following it.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(cn.tellazo.user.ui.login.LoginActivity.class, followStartedActivity().getClass());
    }
}
