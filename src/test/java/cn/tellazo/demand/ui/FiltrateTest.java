/*
 * Checks the demand filter screen: it opens with an empty FiltrateModel, a cabinet type is picked,
 * ranges are typed in, and the finished filter comes back as the activity result under "model".
 * The filter and range helpers are shared by every test. One test runs the whole loop from the
 * demand hall fragment, through its result handling, to the narrowed list. Bounty bounds are
 * checked on completion: an inverted range is refused with a toast and the screen stays open,
 * while an empty maximum is accepted.
 */
package cn.tellazo.demand.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import cn.tellazo.demand.DemandScreens;
import cn.tellazo.demand.R;
import cn.tellazo.demand.ui.filtrate.FiltrateModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The demand list's filter: a cabinet type, its colours, a bounty range and the type's sizes, handed back as the "model" result. */
public class FiltrateTest extends DemandScreens {
    /**
     * Waits for the third type row and the first colour request, taps that type, then waits for a
     * colour request made for it, so the colours and sizes on screen belong to the chosen type.
     */
    private static Activity filter() {
        Activity activity = open(ARouter.getInstance().build("/demand/FiltrateActivity").withParcelable("model", new FiltrateModel()));
        RecyclerView types = activity.findViewById(R.id.mRvType2);
        // Both conditions are awaited so that the later colour request can be told apart from the
        // first one by its scheme_type.
        waitUntil(() -> types.findViewHolderForAdapterPosition(2) != null && server.last("customized/getCabinetColor") != null);
        click(types.findViewHolderForAdapterPosition(2).itemView);
        waitUntil(() -> "ZH-YYST".equals(server.last("customized/getCabinetColor").fields.get("scheme_type")));
        return activity;
    }

    /**
     * Each range block holds its own et_min and et_max, so the block is found by its id first.
     */
    private static void range(Activity activity, int params, String min, String max) {
        android.view.View range = activity.findViewById(params);
        ((EditText) range.findViewById(R.id.et_min)).setText(min);
        ((EditText) range.findViewById(R.id.et_max)).setText(max);
    }

    @Test
    public void handsBackTheChosenFilter() throws Exception {
        Activity activity = filter();
        screenshot(activity, "demand-filter");
        range(activity, R.id.paramsBounty, "100", "500");
        range(activity, R.id.paramsCabinetWidth, "2000", "3000");
        range(activity, R.id.paramsCabinetHeight, "1500", "2000");
        click(activity.findViewById(R.id.mTvComplete));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        FiltrateModel model = shadowOf(activity).getResultIntent().getParcelableExtra("model");
        // The third type row carries this classify.
        assertEquals("客厅电视柜组合", model.getClassify());
        // The bounty 100 to 500 and the width minimum 2000 typed above come back as numbers in the
        // model.
        assertEquals(100, model.getRewardMin().intValue());
        assertEquals(500, model.getRewardMax().intValue());
        assertEquals(2000, model.getCabinetWidthMin().intValue());
    }

    @Test
    public void theBookCabinetFilterNarrowsTheHall() throws Exception {
        // A second open demand of the book-cabinet kind, so the hall lists two demands before
        // filtering and one after.
        JsonObject bookcase = new JsonObject();
        bookcase.addProperty("user_id", 2);
        bookcase.addProperty("classify", "书柜及综合柜类");
        bookcase.addProperty("title", "书房整墙书柜");
        bookcase.addProperty("status", 1);
        bookcase.addProperty("reward", 300);
        server.store.insert("demands", bookcase);
        // The hall is built as a routed fragment and hosted in a plain activity.
        Fragment hallPage = (Fragment) ARouter.getInstance().build("/demand/DemandFragment").navigation();
        AppCompatActivity hall = host(hallPage);
        RecyclerView list = hall.findViewById(R.id.rv_msgs);
        settle(() -> list.getAdapter().getItemCount() == 2);
        click(hall.findViewById(R.id.ll_filtrate));
        // The filter is started for a result; the recorded request keeps the request code needed
        // further down.
        waitUntil(() -> shadowOf(hall).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(hall).getNextStartedActivityForResult();
        // Launched from the recorded intent, so it receives the hall's own model extra.
        Activity filter = launch(request.intent);
        RecyclerView types = filter.findViewById(R.id.mRvType2);
        waitUntil(() -> types.findViewHolderForAdapterPosition(0) != null);
        // The first type row is the book-cabinet kind checked in the list request below.
        click(types.findViewHolderForAdapterPosition(0).itemView);
        range(filter, R.id.paramsCabinetHeight, "2000", "2400");
        screenshot(filter, "demand-filter-book-cabinet");
        click(filter.findViewById(R.id.mTvComplete));
        assertTrue(filter.isFinishing());
        // The hall is a routed fragment with no host of the app's own: the result is handed to it as a host does.
        hallPage.onActivityResult(request.requestCode, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Waits both for the list request that carries the chosen type and for the list to shrink
        // to the inserted demand.
        settle(() -> "书柜及综合柜类".equals(server.last("demand/getList").fields.get("scheme_type")) && list.getAdapter().getItemCount() == 1);
        screenshot(hall, "demand-hall-book-cabinet");
        assertTrue(texts(hall).contains("书房整墙书柜"));
    }

    @Test
    public void aBountyRangeUpsideDownIsRefused() {
        Activity activity = filter();
        // Minimum 500 above maximum 100.
        range(activity, R.id.paramsBounty, "500", "100");
        click(activity.findViewById(R.id.mTvComplete));
        assertEquals("赏金金额最低值不能大于最高值", ShadowToast.getTextOfLatestToast());
        // Refused input keeps the screen open for correction.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aBountyWithNoMaximumIsHandedBack() {
        Activity activity = filter();
        // An empty maximum leaves the range open at the top.
        range(activity, R.id.paramsBounty, "100", "");
        range(activity, R.id.paramsCabinetWidth, "2000", "3000");
        range(activity, R.id.paramsCabinetHeight, "1500", "2000");
        click(activity.findViewById(R.id.mTvComplete));
        assertTrue(activity.isFinishing());
        FiltrateModel model = shadowOf(activity).getResultIntent().getParcelableExtra("model");
        assertEquals(100, model.getRewardMin().intValue());
    }
}
