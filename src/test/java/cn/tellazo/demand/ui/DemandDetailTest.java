/*
 * Drives the demand detail screens through their routes against the shared fake server, logged in
 * as the owner, as a designer or not at all, and checks what each sees and where each button
 * leads. The detail helper opens the list variant and waits for its state label to fill, so each
 * test starts from a bound screen. After a route is read, its started intent is taken off
 * Robolectric's queue so the next nextRoute check sees only the following start. Several tests
 * change rows in server.store or clear server.calls first, so server.last then sees only what the
 * screen asked for afterwards.
 */
package cn.tellazo.demand.ui;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.demand.DemandScreens;
import cn.tellazo.demand.R;
import cn.tellazo.demand.api.DemandService;
import cn.tellazo.demand.ui.close_demand.CloseDemandActivity;
import cn.tellazo.demand.ui.my_project.MyProjectActivity;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.social.ui.personal_letter.PersonalLetterActivity;
import cn.tellazo.social.ui.personal_letter_list.PersonalLetterListActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A demand's detail, from the list (what its owner and a designer may do) and from a banner (read only). */
public class DemandDetailTest extends DemandScreens {
    /**
     * Opens the list variant for the given id; a non-empty state label is the sign that the detail
     * answer has been bound, so callers can read texts at once.
     */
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
        // Both texts come from demand 1 as the fake server stores it; the second reports the
        // submissions received, none at this point.
        assertTrue(texts(activity).contains("卧室入墙衣柜求设计"));
        assertTrue(texts(activity).contains("已收到0份稿件"));
        // ll_bottom_self is the owner's action bar; the designer test expects it GONE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom_self).getVisibility());
        click(activity.findViewById(R.id.tv_close_need));
        waitUntil(() -> nextRoute() != null);
        assertEquals(CloseDemandActivity.class.getName(), nextRoute());
        // Takes the close page's intent off the queue; without this, the next nextRoute would
        // still report CloseDemandActivity.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The message button is found by its label; for the owner it leads to the letter list, for
        // a designer (below) to a single conversation.
        tap(activity.getWindow().getDecorView(), "私信");
        waitUntil(() -> nextRoute() != null);
        assertEquals(PersonalLetterListActivity.class.getName(), nextRoute());
    }

    /** Coming back from a page opened here reloads the detail; the size block still shows once. */
    @Test
    public void comingBackShowsTheSizesOnce() {
        login(OWNER);
        Activity activity = detail("1");
        // Cleared so the wait below matches only the status request sent after the restart.
        server.calls.clear();
        // Calls onRestart directly, as coming back from a page opened here would, and that reloads
        // the detail.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(activity);
        waitUntil(() -> server.last("demand/checkDemandStatus") != null);
        // One child means the reload replaced the size block instead of adding a second one.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.ll_cabinet_params)).getChildCount());
    }

    /** A writing-table demand shows its sizes; one of a kind without sizes here, or of no kind, still opens. */
    @Test
    public void demandsOfEveryKindOpen() throws Exception {
        login(OWNER);
        Map<String, String> form = new HashMap<>();
        form.put("title", "书柜带写字桌");
        form.put("scheme_width", "2400");
        form.put("scheme_height", "2200");
        // Creates a writing-table demand through the app's own Retrofit service;
        // toBlocking().first() waits for the single answer and takes the id the server gave the
        // demand.
        int desk = BaseApi.getRetrofitInstance().create(DemandService.class).writingTableRelease(form).toBlocking().first().data.getDemand_id();
        Activity activity = detail(String.valueOf(desk));
        screenshot(activity, "demand-detail-writing-table");
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.ll_cabinet_params)).getChildCount());
        // The width 2400 posted above is shown with its unit.
        assertTrue(texts(activity).contains("2400mm"));

        // The stored row is changed in place, so each detail opened in the loop reads the new
        // classify.
        JsonObject demand = server.store.find("demands", "id", "1");
        // Two cases: a kind that has no size block here, and JSON null for a demand with no kind.
        for (JsonElement classify : new JsonElement[] {new JsonPrimitive("壁挂吊柜"), JsonNull.INSTANCE}) {
            demand.add("classify", classify);
            Activity other = detail("1");
            // Neither case shows photos, and no toast at all means no error was reported while
            // binding.
            assertEquals(View.GONE, other.findViewById(R.id.rl_photos).getVisibility());
            assertEquals(null, ShadowToast.getLatestToast());
        }
    }

    @Test
    public void designerWhoHasNotSubmittedUploadsOneOfHisSchemes() {
        login(DESIGNER);
        // Opened without the helper; for a designer the wait is on the common bottom bar becoming
        // visible.
        Activity activity = open(ARouter.getInstance().build("/demand/DemandDetailForListActivity").withString("demand_id", "1"));
        waitUntil(() -> activity.findViewById(R.id.ll_bottom_common).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom_self).getVisibility());
        tap(activity.getWindow().getDecorView(), "私信");
        waitUntil(() -> nextRoute() != null);
        assertEquals(PersonalLetterActivity.class.getName(), nextRoute());
        // Takes the letter intent off the queue before the upload route is checked.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        click(activity.findViewById(R.id.tv_upload));
        // Upload asks in a dialog which scheme to send, and that dialog's list is filled later,
        // hence the wait for its first row.
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.rvs);
        waitUntil(() -> choices.findViewHolderForAdapterPosition(0) != null);
        click(choices.findViewHolderForAdapterPosition(0).itemView);
        waitUntil(() -> nextRoute() != null);
        assertEquals(MyProjectActivity.class.getName(), nextRoute());
        // The demand id is handed on to the scheme picker, so the chosen scheme goes to this
        // demand.
        assertEquals("1", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra("demand_id"));
    }

    /** The submissions page, opened as the detail opens it for a demand of no kind, goes on to upload another. */
    @Test
    public void uploadingAnotherToADemandOfNoKind() {
        login(DESIGNER);
        // Same extras as the detail passes for a demand of no kind: classify null, not the owner,
        // more uploads allowed.
        Activity submissions = open(ARouter.getInstance().build("/demand/ProjectListActivity").withString("demand_id", "1")
                .withString("classify", null).withBoolean("is_self", false).withBoolean("can_continue", true));
        click(submissions.findViewById(R.id.tv_upload));
        waitUntil(() -> nextRoute() != null);
        assertEquals(MyProjectActivity.class.getName(), nextRoute());
        // With no kind, the picker is asked for schemes of every type.
        assertEquals("all", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra("scheme_type"));
    }

    @Test
    public void designerSeesHisSchemeWasAccepted() {
        login(DESIGNER);
        // Demand 2 is the one whose scheme by this designer was accepted, which the text confirms.
        Activity activity = detail("2");
        assertTrue(texts(activity).contains("稿件已被采纳"));
    }

    @Test
    public void bannerOpensTheDemandReadOnly() throws Exception {
        // No login: the banner variant is read only and is looked up by banner id, not by demand
        // id.
        Activity activity = open(ARouter.getInstance().build("/demand/DemandDetailForBannerActivity").withString("banner_id", "1"));
        waitUntil(() -> texts(activity).contains("卧室入墙衣柜求设计"));
        screenshot(activity, "demand-detail-banner");
        // The request carried the banner id, so the demand was reached through the banner lookup.
        assertEquals("1", server.last("demand/getBannerDetail").fields.get("banner_id"));
        assertTrue(texts(activity).contains("洞口2.4米宽，想要两扇移门，内部多做抽屉。"));
    }

    @Test
    public void unknownBannerShowsRetryAndTheRetryAsksAgain() throws Exception {
        // No banner 9876 exists yet, so the first lookup fails.
        Activity activity = open(ARouter.getInstance().build("/demand/DemandDetailForBannerActivity").withString("banner_id", "9876"));
        View retry = activity.findViewById(R.id.tv_retry);
        waitUntil(() -> retry.isShown());
        screenshot(activity, "demand-detail-banner-retry");
        // A failed lookup leaves the screen open with its retry view instead of closing it.
        assertFalse(activity.isFinishing());
        JsonObject banner = new JsonObject();
        banner.addProperty("id", 9876);
        banner.addProperty("demand_id", 1);
        // The missing banner is added now, pointing at demand 1, so the retry can succeed.
        server.store.insert("demand_banners", banner);
        // Cleared so the final assertion sees the retried request and not the failed first one.
        server.calls.clear();
        tap(activity.getWindow().getDecorView(), "重新加载");
        waitUntil(() -> texts(activity).contains("卧室入墙衣柜求设计"));
        screenshot(activity, "demand-detail-banner-retried");
        // The retry view hides once the demand has loaded.
        assertFalse(retry.isShown());
        assertEquals("9876", server.last("demand/getBannerDetail").fields.get("banner_id"));
    }

    /** A book-cabinet demand, posted as its form posts it (no door or trim fields), put on a banner. */
    @Test
    public void bannerOfABookCabinetDemandOpens() throws Exception {
        login(OWNER);
        Map<String, String> form = new HashMap<>();
        form.put("title", "书房要一面书墙");
        form.put("content", "顶天立地，留出书桌位置");
        form.put("scheme_width", "1800");
        form.put("scheme_height", "2200");
        // Posted through the book-cabinet release call with only a title, content and sizes, as
        // that form sends them.
        int demand = BaseApi.getRetrofitInstance().create(DemandService.class).ZHGCWSNRelease(form).toBlocking().first().data.getDemand_id();
        JsonObject banner = new JsonObject();
        banner.addProperty("demand_id", demand);
        // The banner row is given no id here; the id the store assigns is read back and used to
        // open it.
        String bannerId = server.store.insert("demand_banners", banner).get("id").getAsString();

        Activity activity = open(ARouter.getInstance().build("/demand/DemandDetailForBannerActivity").withString("banner_id", bannerId));
        // Seeing the title shows that a demand without door or trim fields binds on the banner
        // screen.
        waitUntil(() -> texts(activity).contains("书房要一面书墙"));
        screenshot(activity, "demand-detail-banner-book-cabinet");
        assertTrue(texts(activity).contains("顶天立地，留出书桌位置"));
    }
}
