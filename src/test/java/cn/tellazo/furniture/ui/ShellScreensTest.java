/*
 * Robolectric tests of the shell screens. Splash tests set the SPUtils flags isInit and app_info
 * isAgree, run the main looper two seconds so the privacy dialog appears, then tap agree or
 * decline. The e-dingzhi tests show that a guest gets a dialog and no started activity, while a
 * logged-in user reaches the hole-type step through the 3D download screen. The e-zone detail
 * tests check the URL the web view loads, which gains page_level=2 and, after the edit button, the
 * user's id and token. The case-video tests check which buttons show for a given set of extras.
 */
package cn.tellazo.furniture.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.DownloadThreeDDialogActivity;
import cn.tellazo.dklibrary.dkutil.SPUtils;
import cn.tellazo.furniture.FurnitureTesting;
import cn.tellazo.furniture.R;
import cn.tellazo.dklibrary.dkui.X5WebView;
import cn.tellazo.operation.common.choice_type_of_hole.ChoiceTypeOfHoleActivity;
import cn.tellazo.user.ui.login.LoginActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shell's own screens: splash, e-kitchen, e-dingzhi, the e-zone web page, the city page. */
public class ShellScreensTest extends FurnitureTesting {
    @Test
    public void splashOpensMainOnceFirstRunIsDone() throws Exception {
        // isInit true with isAgree false: first run is done, but the privacy terms are not yet
        // agreed, so the dialog is shown.
        SPUtils.getInstance().put("isInit", true);
        SPUtils.getInstance("app_info").put("isAgree", false);
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        // Advances the main looper two seconds so the splash's delayed steps run and the dialog is
        // up before it is tapped.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(SPUtils.getInstance().getString("event_restart_exit").contains("000001"));
        // Tapping now_full_tv agrees; the splash must then start MainActivity, finish itself and
        // store isAgree as true.
        tap(ShadowDialog.getLatestDialog().findViewById(cn.tellazo.dklibrary.R.id.now_full_tv));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(SPUtils.getInstance("app_info").getBoolean("isAgree"));
    }

    @Test
    public void splashClosesWhenPrivacyIsDeclined() {
        SPUtils.getInstance("app_info").put("isAgree", false);
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Dialog privacy = ShadowDialog.getLatestDialog();
        // Tapping i_know_tv declines: the splash finishes and starts nothing.
        tap(privacy.findViewById(cn.tellazo.dklibrary.R.id.i_know_tv));
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void kitchenShowsItsNotice() {
        Activity kitchen = launch(EKitchenActivity.class, new Intent());
        assertEquals("e厨卫正在努力为您开发中\n敬请期待！", ((TextView) kitchen.findViewById(R.id.tv_tips)).getText().toString());
    }

    @Test
    public void selectCityShowsItsLayout() {
        Activity city = launch(cn.tellazo.furniture.ui.myhome.SelectCityActivity.class, new Intent());
        android.view.ViewGroup content = city.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof android.widget.LinearLayout);
        // The root of the content view is a LinearLayout with no children.
        assertEquals(0, ((android.view.ViewGroup) content.getChildAt(0)).getChildCount());
    }

    @Test
    public void dingzhiAsksAGuestForAuthorization() {
        ARouter.getInstance().build("/app/EDingActivity").navigation();
        Activity dingzhi = next();
        RecyclerView list = dingzhi.findViewById(R.id.recycler_view);
        // The list has nine rows; tapping the first as a guest shows a dialog and starts no
        // activity.
        assertEquals(9, list.getAdapter().getItemCount());
        tap(row(list, 0));
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void dingzhiOpensTheCabinetFlowForADesigner() throws Exception {
        withoutThreeD();
        login(1);
        ARouter.getInstance().build("/app/EDingActivity").navigation();
        Activity dingzhi = next();
        RecyclerView list = dingzhi.findViewById(R.id.recycler_view);
        tap(row(list, 0));
        // The editors need the 3D package on disk: the download screen fetches it first, then goes on.
        assertEquals(DownloadThreeDDialogActivity.class, next().getClass());
        Intent next = nextIntent();
        assertEquals(ChoiceTypeOfHoleActivity.class.getName(), next.getComponent().getClassName());
        // Row 0 passes demand_type 2 on to the step.
        assertEquals(2, next.getIntExtra("demand_type", 0));
    }

    @Test
    public void ezoneDetailLoadsTheGivenPage() {
        String page = server.baseUrl() + "/h5/ezone?id=3";
        ARouter.getInstance().build("/app/EZoneDetailActivity").withString("url", page).navigation();
        Activity detail = next();
        X5WebView web = detail.findViewById(R.id.wb);
        // For example ".../h5/ezone?id=3" loads as ".../h5/ezone?id=3&page_level=2"; the URL
        // already has a query, so the parameter follows an ampersand.
        assertEquals(page + "&page_level=2", web.getUrl());
    }

    @Test
    public void ezoneDetailSendsThePagesLoginRequestToLogIn() {
        ARouter.getInstance().build("/app/EZoneDetailActivity").withString("url", server.baseUrl() + "/h5/ezone?id=3").navigation();
        ((EZoneDetailActivity) next()).jumpLogin();
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void ezoneDetailEditButtonReloadsThePageForTheUser() {
        String page = server.baseUrl() + "/h5/ezone?id=3";
        ARouter.getInstance().build("/app/EZoneDetailActivity").withString("url", page)
                .withString("user_id", "1").withString("user_token", "t1").navigation();
        Activity detail = next();
        tap(detail.findViewById(R.id.iv_loadEdit));
        X5WebView web = detail.findViewById(R.id.wb);
        // The edit button reloads with the user extras after page_level, giving
        // "...?id=3&page_level=2&user_id=1&user_token=t1".
        assertEquals(page + "&page_level=2&user_id=1&user_token=t1", web.getUrl());
    }

    @Test
    public void caseVideoLeadsToItsThreeDTour() {
        String tour = server.baseUrl() + "/h5/tour/1";
        // With both a tour and a video given, the share button shows, and the 3D button opens
        // EZoneDetailActivity with the tour as url and isThree true.
        ARouter.getInstance().build("/app/ShapesparkVideopreviewActivity").withString("shapespark", tour)
                .withString("video_url", server.baseUrl() + "/files/case1.mp4").withString("houseID", "1")
                .withString("caseInfo", "{\"title\":\"北欧简约\"}").navigation();
        Activity video = next();
        assertEquals(View.VISIBLE, video.findViewById(R.id.share_video_iv).getVisibility());
        tap(video.findViewById(R.id.iv_jump_3d));
        Intent open = nextIntent();
        assertEquals(EZoneDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(tour, open.getStringExtra("url"));
        assertTrue(open.getBooleanExtra("isThree", false));
    }

    @Test
    public void caseWithoutAVideoStillOpens() {
        ARouter.getInstance().build("/app/ShapesparkVideopreviewActivity").withString("houseID", "1").navigation();
        Activity video = next();
        // Only houseID is given, and the 3D button is hidden.
        assertEquals(View.GONE, video.findViewById(R.id.iv_jump_3d).getVisibility());
    }

    @Test
    public void caseVideoWithoutATourHidesItsButton() {
        ARouter.getInstance().build("/app/ShapesparkVideopreviewActivity")
                .withString("video_url", server.baseUrl() + "/files/case1.mp4").withString("houseID", "1").navigation();
        Activity video = next();
        // A video without a tour hides the 3D button and the share button as well.
        assertEquals(View.GONE, video.findViewById(R.id.iv_jump_3d).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.share_video_iv).getVisibility());
    }
}
