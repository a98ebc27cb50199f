package cn.tellazo.furniture.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkutil.SPUtils;
import cn.tellazo.furniture.FurnitureTesting;
import cn.tellazo.furniture.R;
import cn.tellazo.dklibrary.dkui.X5WebView;
import cn.tellazo.operation.common.choice_type_of_hole.ChoiceTypeOfHoleActivity;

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
        SPUtils.getInstance().put("isInit", true);
        SPUtils.getInstance("app_info").put("isAgree", false);
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(SPUtils.getInstance().getString("event_restart_exit").contains("000001"));
        ShadowDialog.getLatestDialog().findViewById(cn.tellazo.dklibrary.R.id.now_full_tv).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashClosesWhenPrivacyIsDeclined() {
        SPUtils.getInstance("app_info").put("isAgree", false);
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(cn.tellazo.dklibrary.R.id.i_know_tv).performClick();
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
        assertTrue(city.getWindow().getDecorView().findViewById(android.R.id.content) != null);
    }

    @Test
    public void dingzhiAsksAGuestForAuthorization() {
        ARouter.getInstance().build("/app/EDingActivity").navigation();
        Activity dingzhi = next();
        RecyclerView list = dingzhi.findViewById(R.id.recycler_view);
        assertEquals(9, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void dingzhiOpensTheCabinetFlowForADesigner() {
        login(1);
        ARouter.getInstance().build("/app/EDingActivity").navigation();
        Activity dingzhi = next();
        RecyclerView list = dingzhi.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextIntent();
        assertEquals(ChoiceTypeOfHoleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("demand_type", 0));
    }

    @Test
    public void ezoneDetailLoadsTheGivenPage() {
        String page = server.baseUrl() + "/h5/ezone?id=3";
        ARouter.getInstance().build("/app/EZoneDetailActivity").withString("url", page).navigation();
        Activity detail = next();
        X5WebView web = detail.findViewById(R.id.wb);
        assertEquals(page + "&page_level=2", web.getUrl());
    }
}
