/*
 * Builds the hall fragment from its route and hosts it in a plain activity. It then waits for both
 * the list to fill and the getList request to be recorded. First load shows one demand sorted by
 * "new". Tapping the reward sort sends a new request with "reward_desc". The type dialog shows
 * subtypes, and the filter word asks for FiltrateActivity.
 */
package cn.tellazo.demand.ui;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellazo.demand.DemandScreens;
import cn.tellazo.demand.R;
import cn.tellazo.demand.ui.filtrate.FiltrateActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The demand hall (route /demand/DemandFragment): banners and the public list of demands in progress. */
public class DemandFragmentTest extends DemandScreens {
    @Test
    public void listsTheDemandsInProgressSortedAndFiltered() throws Exception {
        AppCompatActivity activity = host((Fragment) ARouter.getInstance().build("/demand/DemandFragment").navigation());
        RecyclerView list = activity.findViewById(R.id.rv_msgs);
        // settle first lets a second of delayed posts run, then waits on both conditions together.
        settle(() -> list.getAdapter().getItemCount() > 0 && server.last("demand/getList") != null);
        screenshot(activity, "demand-hall");
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(activity).contains("卧室入墙衣柜求设计"));
        assertEquals("new", server.last("demand/getList").fields.get("order_type"));

        // Clearing the recorded calls makes the next server.last see only the request caused by
        // the sort tap.
        server.calls.clear();
        tap(activity.getWindow().getDecorView(), "赏金从高到低");
        waitUntil(() -> server.last("demand/getList") != null);
        assertEquals("reward_desc", server.last("demand/getList").fields.get("order_type"));
        click(activity.findViewById(R.id.iv_requirements));
        View types = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(types, "综合柜");
        // After "综合柜" is tapped, the dialog's texts include "书柜及综合柜类".
        assertTrue(texts(types).contains("书柜及综合柜类"));
        // The dialog is dismissed so the next tap searches the activity's own views.
        ShadowDialog.getLatestDialog().dismiss();
        tap(activity.getWindow().getDecorView(), "筛选");
        waitUntil(() -> nextRoute() != null);
        // nextRoute only peeks, so FiltrateActivity is checked by class name without being
        // started.
        assertEquals(FiltrateActivity.class.getName(), nextRoute());
    }
}
