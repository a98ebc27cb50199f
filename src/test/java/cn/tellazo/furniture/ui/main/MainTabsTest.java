package cn.tellazo.furniture.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkutil.SPUtils;
import cn.tellazo.furniture.FurnitureTesting;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.ui.MainActivity;
import cn.tellazo.furniture.ui.main.esocial.ESocialFragment;
import cn.tellazo.furniture.ui.myhome.SelectMyHomeCountryActivity;
import cn.tellazo.social.ui.information.InformationActivity;
import cn.tellazo.store.ui.active.ActiveDetailActivity;
import cn.tellazo.user.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/** MainActivity and its tabs: discover, e-social and my home. */
public class MainTabsTest extends FurnitureTesting {
    private static MainActivity main(Intent intent) {
        // Puts isShowInit true in the default preferences before the launch, so MainActivity
        // starts with it already set.
        SPUtils.getInstance().put("isShowInit", true);
        return launch(MainActivity.class, intent);
    }

    /**
     * Taps the tab, lets 500 ms of posted work run, and returns the first fragment of the given
     * type. If none is present it fails with the type's simple name.
     */
    private static <T extends Fragment> T tab(MainActivity main, int tab, Class<T> type) {
        tap(main.findViewById(tab));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void mainAsksCheckForUpdateAndOpensASchemeEvent() {
        login(1);
        // The link's path=event with activity_id=1 selects the event detail screen.
        main(new Intent().setData(Uri.parse("tellazo://app?path=event&activity_id=1")));
        assertEquals(ActiveDetailActivity.class.getName(), nextIntent().getComponent().getClassName());
        // nextIntent only peeks, so both calls see the same intent; the link's activity_id travels
        // as the extra active_id.
        assertEquals("1", nextIntent().getStringExtra("active_id"));
        // The update check is sent separately, so the test waits for a request to system/update.
        waitUntil(() -> server.last("system/update") != null);
    }

    @Test
    public void mainSendsAGuestWithASchemeLinkToLogin() {
        main(new Intent().setData(Uri.parse("tellazo://app?path=event&activity_id=1")));
        // The same link without a login leads to LoginActivity instead.
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void discoverGreetsTheUserAndListsNews() {
        login(1);
        MainActivity main = main(new Intent());
        DiscoverFragment discover = tab(main, R.id.tab_home_ll, DiscoverFragment.class);
        TextView user = discover.getView().findViewById(R.id.tv_login_user);
        RecyclerView cases = discover.getView().findViewById(R.id.rv_case);
        // Waits until the greeting shows user 1's name and the case list has at least one row.
        waitUntil(() -> user.getText().toString().equals("Designer Li 欢迎回家") && cases.getAdapter().getItemCount() > 0);
        // The login prompt is hidden for a logged-in user and, as the next test shows, visible for
        // a guest.
        assertEquals(View.GONE, discover.getView().findViewById(R.id.tv_login).getVisibility());
    }

    @Test
    public void discoverOffersAGuestTheLogin() {
        DiscoverFragment discover = tab(main(new Intent()), R.id.tab_home_ll, DiscoverFragment.class);
        assertEquals(View.VISIBLE, discover.getView().findViewById(R.id.tv_login).getVisibility());
    }

    @Test
    public void esocialListsActivitiesAndPostsAndOpensTheNews() {
        ESocialFragment social = tab(main(new Intent()), R.id.tab_social_ll, ESocialFragment.class);
        RecyclerView games = social.getView().findViewById(R.id.rv_game);
        RecyclerView posts = social.getView().findViewById(R.id.rv_post);
        // The adapters can still be null before the data arrives, so they are null-checked before
        // their counts; the seed yields exactly 2 activities.
        waitUntil(() -> games.getAdapter() != null && games.getAdapter().getItemCount() == 2
                && posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0);
        // Taps by the word on screen rather than by view id.
        tap(social.getActivity(), "云帆资讯");
        assertEquals(InformationActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void homeShowsTheBoundHouseAndItsCases() {
        login(1);
        HomeFragment home = tab(main(new Intent()), R.id.tab_myhome_ll, HomeFragment.class);
        TextView building = home.getView().findViewById(R.id.house_name_tv);
        RecyclerView cases = home.getView().findViewById(R.id.rv_list);
        // User 1's bound house is in building 阳光花园, and its house type has 2 cases.
        waitUntil(() -> building.getText().toString().equals("阳光花园") && cases.getAdapter().getItemCount() == 2);
        assertEquals("A户型", ((TextView) home.getView().findViewById(R.id.house_room_name_tv)).getText().toString());
    }

    @Test
    public void homeSendsAGuestToLogIn() {
        // A guest opening the home tab is sent straight to the login screen.
        tab(main(new Intent()), R.id.tab_myhome_ll, HomeFragment.class);
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void homeWithoutAHouseOffersToAddOne() {
        // User 2 has no bound house, so house_init_rl is shown instead of a house.
        login(2);
        HomeFragment home = tab(main(new Intent()), R.id.tab_myhome_ll, HomeFragment.class);
        View init = home.getView().findViewById(R.id.house_init_rl);
        waitUntil(() -> init.getVisibility() == View.VISIBLE);
        tap(home.getView().findViewById(R.id.add_house_ll));
        // nextIntent already waits until an activity is started, so this wait ends as soon as one
        // is.
        waitUntil(() -> nextIntent() != null);
        assertEquals(SelectMyHomeCountryActivity.class.getName(), nextIntent().getComponent().getClassName());
    }
}
