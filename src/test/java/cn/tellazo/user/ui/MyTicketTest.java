/*
 * Drives the coupon screen against the test server's seeded coupon rows and reads each tab's list
 * through the activity's fragment manager. tab() picks a tab's RecyclerView by its fragment's
 * position and waits until the adapter holds the expected count before anyone reads rows. text()
 * then reads one laid-out row's TextView. The second test changes a stored coupon and starts a
 * pull-to-refresh, checking that a reused row changes to the not-usable state.
 */
package cn.tellazo.user.ui;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.tellazo.user.R;
import cn.tellazo.user.UserTesting;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** My coupons: the usable tab and the not-usable tab, one MyTicketFragment each. */
public class MyTicketTest extends UserTesting {

    /**
     * index is the fragment's position in getFragments(): here 0 is the usable tab and 1 the
     * unusable one. The adapter count can be right before any child view exists, so settle() runs
     * before the list is returned, ahead of any getChildAt call.
     */
    private static RecyclerView tab(FragmentActivity screen, int index, int count) {
        RecyclerView list = screen.getSupportFragmentManager().getFragments().get(index).getView().findViewById(R.id.swipe_target);
        waitUntil(() -> list.getAdapter().getItemCount() == count);
        settle();
        return list;
    }

    /**
     * row is the index among laid-out child views, not an adapter position, so it matches the data
     * only while every row of the list is on screen.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void usableAndUnusableCouponsAreSplitIntoTabs() throws Exception {
        login(1);
        FragmentActivity screen = (FragmentActivity) open("/user/MyTicketActivity");
        // Seed: coupons 1 and 2 unused, 3 expired, one more of 2 used.
        RecyclerView usable = tab(screen, 0, 2);
        assertEquals("满1000减100", text(usable, 0, R.id.ticket_name_tv));
        assertEquals("满1000元可用", text(usable, 0, R.id.ticket_status_tips_tv));
        assertEquals("无门槛券", text(usable, 1, R.id.ticket_status_tips_tv));
        assertEquals("立即\n使用", text(usable, 0, R.id.status_result_tv));
        screenshot(screen, "user-tickets");

        // Two rows here as well: from the seed, the expired coupon 3 and the used copy of coupon
        // 2.
        RecyclerView unusable = tab(screen, 1, 2);
        // The result image is what this test checks to tell an unusable row apart; on the usable
        // tab row 0 shows the use label instead.
        assertEquals(View.VISIBLE, unusable.getChildAt(0).findViewById(R.id.ticket_result_iv).getVisibility());
    }

    @Test
    public void aCouponNotYetStartedCannotBeUsedAfterARefresh() {
        login(1);
        FragmentActivity screen = (FragmentActivity) open("/user/MyTicketActivity");
        RecyclerView usable = tab(screen, 0, 2);
        // A holder that showed a usable coupon is bound again to one not usable yet.
        server.store.find("coupons", "id", 2).addProperty("use_start_time", 1893000000L);
        ((SwipeToLoadLayout) usable.getParent()).setRefreshing(true);
        // The refresh reloads asynchronously, so the test polls. Row 1 shows the second coupon,
        // whose start time was just moved ahead, and its label changes only once the holder is
        // bound again.
        waitUntil(() -> "暂不\n可用".equals(text(usable, 1, R.id.status_result_tv)));
        usable.getChildAt(1).findViewById(R.id.status_result_tv).performClick();
        // Clicking the not-yet-usable label must not close the coupon screen.
        assertFalse(screen.isFinishing());
    }
}
