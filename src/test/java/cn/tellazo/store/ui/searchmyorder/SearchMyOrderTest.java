/*
 * Searches user 1's orders through the input fragment's keyboard search action and checks the
 * results, the saved history, the loading indicator and a reply that lands after the screen is
 * gone. Two tests build the activity with a controller so they can drive its lifecycle step by
 * step.
 */
package cn.tellazo.store.ui.searchmyorder;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.tellazo.store.R;
import cn.tellazo.store.StoreTesting;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Searching my orders: the input (SearchFragment) and the results (SearchResultFragment). */
public class SearchMyOrderTest extends StoreTesting {
    /**
     * Returns the attached input fragment, or fails when none is attached.
     */
    private static Fragment input(Activity search) {
        for (Fragment fragment : ((FragmentActivity) search).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchFragment) return fragment;
        }
        throw new AssertionError("no input");
    }

    private static void search(Activity activity, String keyword) {
        EditText edit = input(activity).getView().findViewById(R.id.edit_search);
        edit.setText(keyword);
        // Fires the keyboard's search action on the field instead of clicking a button.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aKeywordListsTheMatchingOrders() {
        login(1);
        Activity search = open("/store/SearchMyOrderActivity");
        search(search, "床头柜");
        waitForText(search, "北欧床头柜");
        assertNull(textView(search, "两门移门衣柜"));
    }

    @Test
    public void historyKeepsEachKeywordOnceAcrossVisits() {
        login(1);
        ActivityController<SearchMyOrderActivity> first = Robolectric.buildActivity(SearchMyOrderActivity.class, new Intent()).setup();
        search(first.get(), "床头柜");
        // The same keyword twice must yield one history entry, and destroying the first screen
        // must not lose it.
        search(first.get(), "床头柜");
        first.pause().stop().destroy();
        Activity again = launch(SearchMyOrderActivity.class, new Intent());
        RecyclerView history = input(again).getView().findViewById(R.id.rv_history_record);
        assertEquals(1, history.getAdapter().getItemCount());
    }

    @Test
    public void aFullPageStopsTheLoadingIndicator() {
        login(1);
        for (int i = 0; i < 20; i++) {
            // The id is dropped so each insert is a new row. Twenty copies plus the original give
            // at least 21 orders matching the keyword, so the first reply fills a page.
            JsonObject order = server.store.find("shop_orders", "id", 3).deepCopy();
            order.remove("id");
            server.store.insert("shop_orders", order);
        }
        Activity search = open("/store/SearchMyOrderActivity");
        search(search, "床头柜");
        waitForText(search, "北欧床头柜");
        // After a full page the indicator must not still be showing.
        assertFalse(((SwipeToLoadLayout) search.findViewById(R.id.swipe_toload_layout)).isLoadingMore());
    }

    @Test
    public void closingTheScreenWhileSearchingShowsNothingLater() throws InterruptedException {
        login(1);
        ActivityController<SearchMyOrderActivity> screen = Robolectric.buildActivity(SearchMyOrderActivity.class, new Intent()).setup();
        search(screen.get(), "床头柜");
        screen.pause().stop();
        // Polls at most 100 times 20 ms, about 2 s, until the server records the search.
        for (int i = 0; i < 100 && server.last("shop_order/searchOrders") == null; i++) Thread.sleep(20);
        Thread.sleep(200); // the answer is back, queued on the main thread
        // The screen is destroyed after the reply is queued, and draining the looper then runs
        // that reply against a destroyed screen; no toast may result.
        screen.destroy();
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
