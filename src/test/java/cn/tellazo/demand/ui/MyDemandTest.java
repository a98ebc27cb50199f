/*
 * Checks the my-demands screen as the owner and as a designer, switching between state tabs and
 * the contributions tab and checking the list request each one sends. The screen keeps several
 * fragments whose lists share one id, so shownList picks the visible one that has a bound first
 * row. server.calls is cleared before each switch, so that server.last reflects only the new tab's
 * request.
 */
package cn.tellazo.demand.ui;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellazo.demand.DemandScreens;
import cn.tellazo.demand.R;
import cn.tellazo.demand.ui.affirmative_manuscript.AffirmativeManuscriptActivity;
import cn.tellazo.demand.ui.deman_detail.list.DemandDetailForListActivity;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My demands (what I published) and my contributions, each by state. */
public class MyDemandTest extends DemandScreens {
    /**
     * First waits for either list request, then scans all fragments and keeps the visible one
     * whose swipe_target list has a bound first row; if several match, the last in fragment order
     * wins.
     */
    private static RecyclerView shownList(Activity activity) {
        settle(() -> server.last("user/getMyDemandList") != null || server.last("user/getMyContributions") != null);
        // A one-element array lets the lambda hand its result out.
        RecyclerView[] shown = new RecyclerView[1];
        waitUntil(() -> {
            for (Fragment f : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
                RecyclerView list = f.getView() == null ? null : f.getView().findViewById(R.id.swipe_target);
                if (f.isVisible() && list != null && list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null) shown[0] = list;
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    @Test
    public void ownerSeesHisDemandsInProgressThenTheFinishedOne() throws Exception {
        login(OWNER);
        Activity activity = open(ARouter.getInstance().build("/demand/MyDemandActivity"));
        RecyclerView list = shownList(activity);
        screenshot(activity, "demand-mine");
        // The owner has one demand in progress.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("卧室入墙衣柜求设计"));
        assertTrue(texts(list).contains("查看稿件(0)"));
        server.calls.clear();
        click(activity.findViewById(R.id.tv_success_or_complete));
        RecyclerView finished = shownList(activity);
        // The finished tab asks with show_status 3.
        assertEquals("3", server.last("user/getMyDemandList").fields.get("show_status"));
        assertTrue(texts(finished).contains("客厅电视柜组合"));
        tap(finished, "查看确认稿");
        waitUntil(() -> nextRoute() != null);
        assertEquals(AffirmativeManuscriptActivity.class.getName(), nextRoute());
        // Takes the manuscript page's intent off the queue, so the detail route below is the next
        // one read.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        tap(activity.getWindow().getDecorView(), "进行中");
        // shownList is called again because switching back shows another fragment's list.
        tap(shownList(activity), "卧室入墙衣柜求设计");
        waitUntil(() -> nextRoute() != null);
        assertEquals(DemandDetailForListActivity.class.getName(), nextRoute());
    }

    @Test
    public void designerSeesTheContributionThatWon() throws Exception {
        login(DESIGNER);
        Activity activity = open(ARouter.getInstance().build("/demand/MyDemandActivity"));
        // The designer's screen loads the demand list first, and that request must settle before
        // the calls are cleared.
        settle(() -> server.last("user/getMyDemandList") != null);
        server.calls.clear();
        View tab = activity.findViewById(R.id.tv_my_contributions);
        // The contributions tab must be laid out and visible, not just present.
        assertTrue(tab.isShown() && tab.getHeight() > 0 && tab.getWidth() > 0);
        click(tab);
        settle(() -> server.last("user/getMyContributions") != null);
        server.calls.clear();
        // The second fragment holds the contributions list with its own state tabs.
        Fragment contributions = ((AppCompatActivity) activity).getSupportFragmentManager().getFragments().get(1);
        // The first tab's (empty) answer is shown before the next tab is picked, as a user sees it:
        // an answer still on its way would land in the next tab's list.
        waitUntil(() -> BaseApi.getOKHttpInstance().dispatcher().runningCallsCount() == 0 && shown(contributions.getView(), "暂无需求") != null);
        click(contributions.getView().findViewById(R.id.tv_success_or_complete));
        RecyclerView list = shownList(activity);
        // Finished contributions are asked for with the same show_status 3.
        assertEquals("3", server.last("user/getMyContributions").fields.get("show_status"));
        assertTrue(texts(list).contains("客厅电视柜组合"));
        screenshot(activity, "demand-my-contributions");
    }
}
