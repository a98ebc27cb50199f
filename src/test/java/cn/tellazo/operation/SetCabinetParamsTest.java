/*
 * Tests the cabinet parameter step screens: hole type choice, sliding door and in-wall sizes, the
 * number keyboard, the sliding door confirmation, the hinged door wardrobe and the TV stand. Each
 * test opens a screen through an ARouter route with a demand_type and often is_publish, then
 * presses its affirm or complete button. The local next() waits for nextRoute() and peeks at the
 * started intent, so the route and its CustomModel extra can both be checked. The TV stand tests
 * also check the fields of the recorded SchemeZHGYYST/math calls. Before each test the threeD
 * directory is created so that routes that check for those files can open.
 */
package cn.tellazo.operation;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.demand.DemandScreens;
import cn.tellazo.demand.ui.publish_demand.PublishDemandActivity2;
import cn.tellazo.dklibrary.cache.SDCacheDir;
import cn.tellazo.operation.move_door.MoveDoorAffirmSetParamsActivity;
import cn.tellazo.operation.move_door.MoveDoorSetCabinetParamsActivity;
import cn.tellazo.operation.pojo.CustomModel;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cabinet parameter screens: the hole type, the sizes of each cabinet, their number keyboard, on to publishing or a case. */
public class SetCabinetParamsTest extends DemandScreens {
    /** The 3D files are on disk, as after their download (the routes marked extras = 1 check them). */
    @Before
    public void threeDFilesDownloaded() {
        // The result of mkdirs is not checked, so a directory that already exists does no harm.
        new File(SDCacheDir.getInstance(RuntimeEnvironment.getApplication()).filesDir + "threeD").mkdirs();
    }

    /**
     * Waits until a route has been started, then peeks at the application's next started intent
     * without removing it. This leaves the intent queued for followStartedActivity.
     */
    private static Intent next() {
        waitUntil(() -> nextRoute() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    @Test
    public void holeTypeLeadsToTheSlidingDoorSizes() throws Exception {
        Activity activity = open(ARouter.getInstance().build("/step/ChoiceTypeOfHoleActivity").withInt("demand_type", 16).withBoolean("is_publish", true));
        screenshot(activity, "step-choice-hole");
        assertTrue(texts(activity).contains("设置移门参数"));
        click(activity.findViewById(R.id.tv_affirm));
        Intent next = next();
        // Here nextRoute() gives the class name of the started screen, and the intent carries the
        // model and keeps is_publish true.
        assertEquals(MoveDoorSetCabinetParamsActivity.class.getName(), nextRoute());
        assertNotNull(next.getParcelableExtra("custom_model"));
        assertTrue(next.getBooleanExtra("is_publish", false));
    }

    @Test
    public void inWallSizesGoToTheirConfirmation() throws Exception {
        Activity choice = open(ARouter.getInstance().build("/step/ChoiceTypeOfHoleActivity").withInt("demand_type", 2).withBoolean("is_publish", true));
        click(choice.findViewById(R.id.tv_affirm));
        next();
        // Follows the peeked intent into the in-wall sizes screen that the hole type screen
        // started.
        Activity activity = followStartedActivity();
        // The condition is already true, so this only gives settle its own pass over pending work
        // before the screenshot.
        settle(() -> true);
        screenshot(activity, "step-in-wall-params");
        click(activity.findViewById(R.id.tv_affirm));
        Intent next = next();
        assertEquals("cn.tellazo.operation.in_wall_move_door.affirm_set_params.AffirmSetParamsActivity", nextRoute());
        CustomModel model = next.getParcelableExtra("custom_model");
        assertEquals(2444, model.getHoleWidth());
        assertEquals(2410, model.getDoorHeight());
    }

    private static Activity slidingDoorSizes(boolean publish) {
        // The setters chain, each returning the model, so the parcel carries hole type 1 and SK
        // color "-1" with no sizes set.
        return open(ARouter.getInstance().build("/step/MoveDoorSetCabinetParamsActivity").withInt("demand_type", 16).withBoolean("is_publish", publish)
                .withParcelable("custom_model", new CustomModel().setHoleType(1).setSKColor("-1")));
    }

    @Test
    public void slidingDoorSizesGoToPublishing() {
        Activity activity = slidingDoorSizes(true);
        settle(() -> true);
        click(activity.findViewById(R.id.tv_affirm));
        Intent next = next();
        assertEquals(PublishDemandActivity2.class.getName(), nextRoute());
        assertEquals(16, next.getIntExtra("demand_type", 0));
        // Publishing receives the model under "demand_modle", while the sizes screens pass
        // "custom_model" and the cases get "key_custom_mode".
        assertEquals(2444, ((CustomModel) next.getParcelableExtra("demand_modle")).getDoorWidth());
    }

    @Test
    public void theNumberKeyboardOpensOnASizeAndBackClosesIt() {
        Activity activity = slidingDoorSizes(false);
        settle(() -> true);
        View field = activity.findViewById(R.id.asp_door_width).findViewById(R.id.et_number);
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same time and point make a tap through touch events, the path
        // that opens the number keyboard.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        settle(() -> true);
        // The sizes screen must be a SetParamsActivity for its keyboardUtil to be read; otherwise
        // the cast throws.
        SetParamsActivity params = (SetParamsActivity) activity;
        assertTrue(params.keyboardUtil.isShow);
        // One back press must hide the keyboard and leave the screen open, so the keyboard takes
        // the key first.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(params.keyboardUtil.isShow);
        assertFalse(activity.isFinishing());
    }

    private static Activity slidingDoorConfirmation() {
        return open(ARouter.getInstance().build("/step/MoveDoorAffirmSetParamsActivity").withInt("demand_type", 16)
                .withParcelable("custom_model", new CustomModel().setDoorWidth(2444).setDoorHeight(2410)));
    }

    @Test
    public void slidingDoorConfirmationLeadsToTheCases() throws Exception {
        Activity activity = slidingDoorConfirmation();
        screenshot(activity, "step-move-door-affirm");
        // Ticks "确认定制参数", without which affirm starts nothing, as the next test shows.
        tap(activity.getWindow().getDecorView(), "确认定制参数");
        click(activity.findViewById(R.id.tv_affirm));
        Intent next = next();
        assertEquals("/custom/MoveDoorActivity", next.getStringExtra("custom_path"));
        // The route set only the width and height, so the depth of 80 in the model comes from the
        // confirmation screen.
        assertEquals(80, ((CustomModel) next.getParcelableExtra("key_custom_mode")).getDoorWayDepth());
    }

    @Test
    public void slidingDoorConfirmationNeedsTheTick() {
        Activity activity = slidingDoorConfirmation();
        click(activity.findViewById(R.id.tv_affirm));
        // The always-true wait only lets pending work run; no route afterwards shows that affirm
        // did nothing without the tick.
        waitUntil(() -> true);
        assertEquals(null, nextRoute());
    }

    @Test
    public void hingedDoorWardrobeSizesGoToPublishing() throws Exception {
        Activity activity = open(ARouter.getInstance().build("/step/HingedDoorAffirmSetParamsActivity").withInt("demand_type", 8).withBoolean("is_publish", true));
        settle(() -> true);
        screenshot(activity, "step-hinged-door");
        assertEquals("2377", ((TextView) activity.findViewById(R.id.tv_number)).getText().toString());
        tap(activity.getWindow().getDecorView(), "现代");
        // Choosing 简欧 here sends type 0, while keeping 现代 sends type 1 in the cancel test below.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "简欧");
        click(activity.findViewById(R.id.tv_complete));
        Intent next = next();
        assertEquals(PublishDemandActivity2.class.getName(), nextRoute());
        assertEquals(2371, ((CustomModel) next.getParcelableExtra("demand_modle")).getCabinetHeight());
        assertEquals(0, ((CustomModel) next.getParcelableExtra("demand_modle")).getType());
    }

    /** The depth card shows its step number badge, as the width card does. */
    @Test
    public void hingedDoorDepthCardShowsItsRank() {
        Activity activity = open(ARouter.getInstance().build("/step/HingedDoorAffirmSetParamsActivity").withInt("demand_type", 8).withBoolean("is_publish", true));
        // The rank badge is looked up inside the depth card's own layout.
        TextView rank = activity.findViewById(R.id.asp_cabinet_thick).findViewById(R.id.tv_rank);
        assertEquals(View.VISIBLE, rank.getVisibility());
        assertEquals("2", rank.getText().toString());
    }

    /** Cancelling the style sheet keeps the style shown and the one the cabinet gets. */
    @Test
    public void hingedDoorStyleSheetCancelKeepsTheStyle() {
        Activity activity = open(ARouter.getInstance().build("/step/HingedDoorAffirmSetParamsActivity").withInt("demand_type", 8).withBoolean("is_publish", true));
        settle(() -> true);
        tap(activity.getWindow().getDecorView(), "现代");
        // Cancelling the sheet must change neither the shown style nor the type sent.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertEquals("现代", ((TextView) activity.findViewById(R.id.tv_style)).getText().toString());
        click(activity.findViewById(R.id.tv_complete));
        assertEquals(1, ((CustomModel) next().getParcelableExtra("demand_modle")).getType());
    }

    /** Cancelling a choice sheet keeps the choice: the sliding doors' door count, the TV stand's TV size. */
    @Test
    public void cancellingAChoiceSheetKeepsTheChoice() {
        Activity doors = slidingDoorSizes(true);
        settle(() -> true);
        View width = doors.findViewById(R.id.asp_door_width);
        // The door count text is read before the sheet opens and compared after it is cancelled.
        // The model sent then carries 3 doors.
        String count = ((TextView) width.findViewById(R.id.tv_door_count)).getText().toString();
        click(width.findViewById(R.id.ll_select_door));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertEquals(count, ((TextView) width.findViewById(R.id.tv_door_count)).getText().toString());
        click(doors.findViewById(R.id.tv_affirm));
        assertEquals(3, ((CustomModel) next().getParcelableExtra("demand_modle")).getDoorNum());
        // Taking the sliding door intent off the queue makes the later peeks in next() reach the
        // TV stand's intent instead of this one.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        Activity tvStand = open(ARouter.getInstance().build("/step/TvStandSetCabinetParamsActivity").withInt("demand_type", 128).withBoolean("is_publish", true));
        settle(() -> true);
        click(tvStand.findViewById(R.id.ll_tv_size));
        ViewGroup sizes = ShadowDialog.getLatestDialog().findViewById(R.id.rvs);
        // The sheet's items load after it opens, so the test waits until its list shows 取消 before
        // tapping it.
        settle(() -> texts(sizes).contains("取消"));
        tap(sizes, "取消");
        // 52吋 is shown before the sheet opens and must still be shown after cancelling, and 52 is
        // sent as tv_size.
        assertTrue(texts(tvStand).contains("52吋"));
        click(tvStand.findViewById(R.id.tv_affirm));
        assertEquals(52, ((CustomModel) next().getParcelableExtra("demand_modle")).getTv_size());
    }

    @Test
    public void tvStandCountsTheFittingSchemesThenOpensTheCases() throws Exception {
        Activity activity = open(ARouter.getInstance().build("/step/TvStandSetCabinetParamsActivity").withInt("demand_type", 128));
        // Opening the screen already asks for the scheme count with s_type "1". The calls are
        // cleared afterwards, so the next wait only passes on a new call from the side lap tap.
        settle(() -> server.last("SchemeZHGYYST/math") != null);
        screenshot(activity, "step-tv-stand");
        assertEquals("1", server.last("SchemeZHGYYST/math").fields.get("s_type"));
        server.calls.clear();
        click(activity.findViewById(R.id.tv_side_lap));
        settle(() -> server.last("SchemeZHGYYST/math") != null);
        assertEquals("0", server.last("SchemeZHGYYST/math").fields.get("s_type"));
        // The side lap call sends width "2826", the same cabinet width the cases then receive.
        assertEquals("2826", server.last("SchemeZHGYYST/math").fields.get("width"));
        click(activity.findViewById(R.id.tv_affirm));
        Intent next = next();
        assertEquals("/custom/TvStandActivity", next.getStringExtra("custom_path"));
        CustomModel model = next.getParcelableExtra("key_custom_mode");
        assertEquals(2826, model.getCabinetWidth());
        assertTrue(model.getErrorrange() >= 50);
    }

    @Test
    public void tvStandSizesGoToPublishing() throws Exception {
        Activity activity = open(ARouter.getInstance().build("/step/TvStandSetCabinetParamsActivity").withInt("demand_type", 128).withBoolean("is_publish", true));
        settle(() -> true);
        assertTrue(texts(activity).contains("52吋"));
        click(activity.findViewById(R.id.ll_tv_size));
        ViewGroup sizes = ShadowDialog.getLatestDialog().findViewById(R.id.rvs);
        settle(() -> texts(sizes).contains("42吋"));
        for (int i = 0; i < sizes.getChildCount(); i++) {
            // Clicks each child whose texts include 42吋, which picks that size tile from the
            // sheet.
            if (texts(sizes.getChildAt(i)).contains("42吋")) click(sizes.getChildAt(i));
        }
        screenshot(activity, "step-tv-stand-size");
        assertTrue(texts(activity).contains("42吋"));
        click(activity.findViewById(R.id.tv_affirm));
        Intent next = next();
        CustomModel model = next.getParcelableExtra("demand_modle");
        // Picking 42吋 changes both the tv_size and the cabinet width sent to publishing, against
        // the 52 kept in the cancel test.
        assertEquals(2891, model.getCabinetWidth());
        assertEquals(42, model.getTv_size());
    }
}
