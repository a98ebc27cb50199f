package cn.tellazo.demand.ui;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.tellazo.demand.DemandScreens;
import cn.tellazo.demand.R;
import cn.tellazo.demand.ui.close_demand.CloseDemandActivity;
import cn.tellazo.demand.ui.my_project.MyProjectActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A demand's detail, from the list (what its owner and a designer may do) and from a banner (read only). */
public class DemandDetailTest extends DemandScreens {
    private static Activity detail(String demandId) {
        Activity activity = open(ARouter.getInstance().build("/demand/DemandDetailForListActivity").withString("demand_id", demandId));
        TextView state = activity.findViewById(R.id.tv_already);
        waitUntil(() -> state.getText().length() > 0);
        return activity;
    }

    @Test
    public void ownerSeesTheSubmissionsAndMayCloseIt() throws Exception {
        login(OWNER);
        Activity activity = detail("1");
        screenshot(activity, "demand-detail-owner");
        assertTrue(texts(activity).contains("卧室入墙衣柜求设计"));
        assertTrue(texts(activity).contains("已收到0份稿件"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom_self).getVisibility());
        click(activity.findViewById(R.id.tv_close_need));
        waitUntil(() -> nextRoute() != null);
        assertEquals(CloseDemandActivity.class.getName(), nextRoute());
    }

    @Test
    public void designerWhoHasNotSubmittedUploadsOneOfHisSchemes() {
        login(DESIGNER);
        Activity activity = open(ARouter.getInstance().build("/demand/DemandDetailForListActivity").withString("demand_id", "1"));
        waitUntil(() -> activity.findViewById(R.id.ll_bottom_common).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom_self).getVisibility());
        click(activity.findViewById(R.id.tv_upload));
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.rvs);
        waitUntil(() -> choices.findViewHolderForAdapterPosition(0) != null);
        click(choices.findViewHolderForAdapterPosition(0).itemView);
        waitUntil(() -> nextRoute() != null);
        assertEquals(MyProjectActivity.class.getName(), nextRoute());
        assertEquals("1", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra("demand_id"));
    }

    @Test
    public void designerSeesHisSchemeWasAccepted() {
        login(DESIGNER);
        Activity activity = detail("2");
        assertTrue(texts(activity).contains("稿件已被采纳"));
    }

    @Test
    public void bannerOpensTheDemandReadOnly() throws Exception {
        Activity activity = open(ARouter.getInstance().build("/demand/DemandDetailForBannerActivity").withString("banner_id", "1"));
        waitUntil(() -> texts(activity).contains("卧室入墙衣柜求设计"));
        screenshot(activity, "demand-detail-banner");
        assertEquals("1", server.last("demand/getBannerDetail").fields.get("banner_id"));
        assertTrue(texts(activity).contains("洞口2.4米宽，想要两扇移门，内部多做抽屉。"));
    }
}
