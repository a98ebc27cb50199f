/*
 * Checks the events screens reached through ARouter routes: the event list and detail, the user's
 * own events split into ongoing and ended pages, sign-up info and the E-zone list. Two helpers
 * read a TextView's text and wait for the swipe_target list to fill. Each step checks either a
 * request recorded by the fake server or the intent the screen starts next. In the seeded data,
 * event 1 is open and event 2 has ended.
 */
package cn.tellazo.furniture.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import cn.tellazo.furniture.FurnitureTesting;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.ui.EZoneDetailActivity;
import cn.tellazo.furniture.ui.main.esocial.moreactivity.Activity_Detail;
import cn.tellazo.furniture.ui.main.myactivity.MyActivity;
import cn.tellazo.furniture.ui.main.myactivity.MyActivityInfo;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import server.Call;

import static org.junit.Assert.assertEquals;

/** The activities (events) screens and the user's E-zone list. */
public class ActivitiesTest extends FurnitureTesting {
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Waits for an adapter with at least one item, since the list is filled only after its request
     * is answered.
     */
    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void moreActivitiesListsThemAndOpensOne() {
        ARouter.getInstance().build("/app/MoreActivity_Activity").navigation();
        RecyclerView list = list(next());
        assertEquals(2, list.getAdapter().getItemCount());
        tap(row(list, 0));
        Intent detail = nextIntent();
        assertEquals(Activity_Detail.class.getName(), detail.getComponent().getClassName());
        // The row's event id reaches the detail as activity_id.
        assertEquals(1, detail.getIntExtra("activity_id", 0));
    }

    @Test
    public void detailShowsAnOpenActivity() {
        ARouter.getInstance().build("/app/MoreActivity_Detail").withInt("activity_id", 1).navigation();
        Activity detail = next();
        // The count text shows that the detail has bound.
        waitUntil(() -> text(detail, R.id.tv_count).equals("0人"));
        assertEquals("1", server.last("Activity/getInfo").fields.get("activity_id"));
        tap(detail.findViewById(R.id.bt_join));
        // The sign-up screen receives the id under a different key, activityId.
        assertEquals(1, nextIntent().getIntExtra("activityId", 0));
    }

    @Test
    public void detailOfAnEndedActivityTakesNoSignUp() {
        // Launched directly rather than by route, with the ended event.
        Activity detail = launch(Activity_Detail.class, new Intent().putExtra("activity_id", 2));
        Button join = detail.findViewById(R.id.bt_join);
        waitUntil(() -> join.getText().toString().equals("活动已结束"));
        tap(join);
        // Nothing is started, because an ended event takes no sign-up.
        assertEquals(null, org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void myActivitiesSplitOngoingAndEnded() {
        login(1);
        ARouter.getInstance().build("/app/MyActivity_Activity").navigation();
        MyActivity mine = (MyActivity) next();
        // The first page asks for ongoing events when it opens.
        waitUntil(() -> server.last("activity/getMyList") != null
                && "ongoing".equals(server.last("activity/getMyList").fields.get("type")));
        ((ViewPager) mine.findViewById(R.id.vp_activity)).setCurrentItem(1);
        // Moving to page 1 sends the request for ended events.
        waitUntil(() -> "end".equals(server.last("activity/getMyList").fields.get("type")));
        // The second fragment holds the ended page's list.
        RecyclerView ended = mine.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.swipe_target);
        waitUntil(() -> ended.getAdapter().getItemCount() == 1);
        tap(row(ended, 0));
        // The detail opened from here is told that it comes from the user's own list.
        assertEquals("myactivity", nextIntent().getStringExtra("type"));
    }

    /** The pages that the system restores after a rotation keep their type. */
    @Test
    public void myActivitiesKeepTheirTypeWhenRecreated() {
        login(1);
        ActivityController<MyActivity> mine = Robolectric.buildActivity(MyActivity.class, new Intent()).setup();
        waitUntil(() -> server.last("activity/getMyList") != null);
        // The first request is kept so the wait can spot the request made after recreate by
        // reference.
        Call first = server.last("activity/getMyList");
        mine.recreate();
        waitUntil(() -> server.last("activity/getMyList") != first);
        // The restored first page still asks for ongoing events.
        assertEquals("ongoing", server.last("activity/getMyList").fields.get("type"));
    }

    @Test
    public void signUpInfoOfMyActivity() {
        login(1);
        ARouter.getInstance().build("/app/ActivityInfo").withInt("activityId", 2).navigation();
        MyActivityInfo info = (MyActivityInfo) next();
        waitUntil(() -> text(info, R.id.tv_name).equals("李设计"));
        assertEquals("特拉佐设计", text(info, R.id.tv_company));
        // This sign-up has no school, so its block is hidden.
        assertEquals(android.view.View.GONE, info.findViewById(R.id.ll_school).getVisibility());
    }

    @Test
    public void ezoneListOpensAProgramForEditing() {
        login(1);
        ARouter.getInstance().build("/app/EZoneListActivity").navigation();
        RecyclerView list = list(next());
        assertEquals(1, list.getAdapter().getItemCount());
        tap(row(list, 0));
        Intent edit = nextIntent();
        assertEquals(EZoneDetailActivity.class.getName(), edit.getComponent().getClassName());
        // The program id is passed on as a string extra.
        assertEquals("1", edit.getStringExtra("program_id"));
    }
}
