/*
 * Signs in as the owner of seed demand 1, opens its close screen and waits for the reasons to be
 * listed. One test picks the first reason and submits, then checks the recorded cancelMyDemand
 * request, the demand's stored status and the completion screen. The other test submits with no
 * reason and checks that a toast appears and that no request is sent.
 */
package cn.tellazo.demand.ui;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import cn.tellazo.demand.DemandScreens;
import cn.tellazo.demand.R;
import cn.tellazo.demand.ui.close_demand.CloseDemandCompleteActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Closing one's demand with a reason, and the screen that follows. */
public class CloseDemandTest extends DemandScreens {
    private static Activity closeScreen() {
        login(OWNER);
        Activity activity = open(ARouter.getInstance().build("/demand/CloseDemandActivity").withString("demand_id", "1"));
        RecyclerView reasons = activity.findViewById(R.id.rv_reason);
        // Three items are not enough: findViewHolderForAdapterPosition(0) stays null until the
        // first row is laid out, and the tests click inside that row.
        waitUntil(() -> reasons.getAdapter().getItemCount() == 3 && reasons.findViewHolderForAdapterPosition(0) != null);
        return activity;
    }

    @Test
    public void closesWithTheChosenReason() throws Exception {
        Activity activity = closeScreen();
        screenshot(activity, "demand-close");
        RecyclerView reasons = activity.findViewById(R.id.rv_reason);
        // Tapping the first row's title picks that reason; its text is what reaches the server as
        // reason.
        click(reasons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title));
        click(activity.findViewById(R.id.tv_submit));
        waitUntil(() -> nextRoute() != null);
        assertEquals("已找到合适方案", server.last("user/cancelMyDemand").fields.get("reason"));
        // After the close, demand 1's status in the store is 2.
        assertEquals(2, server.store.find("demands", "id", 1).get("status").getAsInt());
        // nextRoute only peeks at the request; followStartedActivity actually starts the screen so
        // it can be inspected.
        Activity complete = followStartedActivity();
        assertEquals(CloseDemandCompleteActivity.class, complete.getClass());
        screenshot(complete, "demand-close-complete");
        assertTrue(texts(complete).contains("需求关闭成功"));
        click(complete.findViewById(R.id.tv_close));
        assertTrue(complete.isFinishing());
    }

    @Test
    public void withoutAReasonNothingIsSent() {
        Activity activity = closeScreen();
        click(activity.findViewById(R.id.tv_submit));
        waitUntil(() -> true);
        assertEquals("请选择关闭原因.", ShadowToast.getTextOfLatestToast());
        // A null from server.last means no request to that path was recorded.
        assertNull(server.last("user/cancelMyDemand"));
    }
}
