/*
 * Walks a new user's first start from the launcher intent: splash, privacy dialog, first-run
 * pager, then the main screen and its guide. It then taps each of the five tabs, asserting that
 * exactly one fragment is visible and saving a screenshot at each step. Each step follows the
 * activity the previous one started, so the steps must run in this order. It extends AppTest, not
 * FurnitureTesting, so the isAgree flag and the permissions that FurnitureTesting's setup grants
 * are not set here, and the privacy dialog appears.
 */
package cn.tellazo.furniture;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.tellazo.furniture.ui.InitPageActivity;
import cn.tellazo.furniture.ui.MainActivity;
import cn.tellazo.furniture.ui.SplashActivity;
import cn.tellazo.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start as a new user makes it: the launcher, the privacy dialog, the first-run pages, the main
 * screen with its guide (closed as the user closes it) and each of its tabs; a PNG of each screen goes to target/screens/. The README's start
 * command runs this.
 */
public class StartTest extends AppTest {
    /**
     * Tab containers in tap order; the loop index also names the screenshots 05-main-tab-0 to
     * 05-main-tab-4.
     */
    private static final int[] TABS = {R.id.tab_home_ll, R.id.tab_social_ll, R.id.tab_myhome_ll, R.id.tab_shopcar_ll, R.id.tab_personal_ll};

    @Test
    public void launcherLeadsThroughFirstRunToEachTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager resolves the launch intent to the manifest's launcher activity,
        // asserted below to be SplashActivity.
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(SplashActivity.class, splash.getClass());
        screenshot(splash, "01-splash");

        // Advances the main looper's clock by 2 s so the splash's delayed work has run and the
        // dialog is showing.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        screenshot(privacy.getWindow().getDecorView(), "02-privacy");
        // Tapping now_full_tv on the dialog leads to the first-run activity, picked up by
        // followStartedActivity.
        privacy.findViewById(cn.tellazo.dklibrary.R.id.now_full_tv).performClick();

        Activity init = followStartedActivity();
        assertEquals(InitPageActivity.class, init.getClass());
        screenshot(init, "03-first-run");
        ((ViewPager) init.findViewById(R.id.init_vp)).setCurrentItem(2);
        // The pager is moved to index 2 before enter_tv is tapped to start MainActivity.
        init.findViewById(R.id.enter_tv).performClick();

        MainActivity main = (MainActivity) followStartedActivity();
        // Lets 500 ms of posted work run so the guide overlay is in place before its visibility is
        // read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        View guide = main.findViewById(R.id.normal_rl);
        assertEquals(View.VISIBLE, guide.getVisibility());
        screenshot(main, "04-main-guide");
        main.findViewById(R.id.target_close_iv).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, guide.getVisibility());
        for (int i = 0; i < TABS.length; i++) {
            main.findViewById(TABS[i]).performClick();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            // A condition that is always true makes waitUntil idle the looper 50 ms once, running
            // what the tab switch posted.
            waitUntil(() -> true);
            // Exactly one: the tapped tab's page is visible and every other tab's fragment is
            // hidden.
            assertTrue("tab " + i + " shows a page", visibleFragments(main) == 1);
            screenshot(main, "05-main-tab-" + i);
        }
    }

    /**
     * Counts the support fragment manager's fragments whose isVisible holds.
     */
    private static int visibleFragments(MainActivity main) {
        int visible = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) visible++;
        }
        return visible;
    }
}
