/*
 * Drives the goods search, logged out except in the filter test, reading results both from the
 * screen and from the server's last recorded search calls. textView returns null when no view
 * shows the given text, which is how absent goods are checked. The input fragment is found by
 * class so its own views can be reached.
 */
package cn.tellazo.store.ui.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ChildKindItem;
import cn.tellazo.store.R;
import cn.tellazo.store.StoreTesting;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The goods search: the input page with hot words and history, and the result list by word, kind or activity. */
public class SearchTest extends StoreTesting {
    /**
     * Returns the first attached fragment of the given class, or fails with an AssertionError
     * naming it.
     */
    private static Fragment fragment(Activity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void inputShowsHotWordsAndAKeywordListsItsGoodsAndStaysInHistoryUntilCleared() throws Exception {
        Activity search = open("/store/SearchActivity");
        waitForText(search, "实木床");
        Fragment input = fragment(search, SearchFragment.class);
        // With no searches yet the history block is hidden.
        assertFalse(input.getView().findViewById(R.id.ll_historywrap).isShown());
        ((EditText) input.getView().findViewById(R.id.edit_search)).setText("移门");
        input.getView().findViewById(R.id.iv_search).performClick();
        waitForText(search, "两门移门衣柜");
        assertEquals("移门", server.last("ShopIndex/searchByKeyword").fields.get("keyword"));
        // A seeded product that does not match the keyword must be absent from the results.
        assertNull(textView(search, "实木双人床"));

        // A second screen shows the keyword in its history, so history outlives the first screen.
        Activity again = open("/store/SearchActivity");
        waitForText(again, "实木床");
        View history = fragment(again, SearchFragment.class).getView().findViewById(R.id.ll_historywrap);
        assertTrue(textView(history, "移门") != null);
        screenshot(again, "store-search-history");
        tap(again, "清空历史");
        // Clearing hides the history list.
        assertFalse(history.findViewById(R.id.rv_history_record).isShown());
    }

    @Test
    public void keywordOverThirtyTwoCharactersIsNotSearched() {
        Activity search = open("/store/SearchActivity");
        EditText edit = fragment(search, SearchFragment.class).getView().findViewById(R.id.edit_search);
        // Sixteen two-character pairs plus one character make 33, one over the limit, so the enter
        // key gets a toast and sends no request.
        edit.setText("衣柜衣柜衣柜衣柜衣柜衣柜衣柜衣柜衣柜衣柜衣柜衣柜衣柜衣柜衣柜衣柜衣");
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("搜索关键字长度不能超过32位", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("ShopIndex/searchByKeyword"));
    }

    @Test
    public void wordWithoutGoodsShowsTheEmptyPanel() {
        Activity search = launch(SearchActivity.class, new Intent().putExtra("search_item", "沙发"));
        // No seeded goods match this word, so the empty panel must show.
        waitUntil(() -> search.findViewById(R.id.ll_search_empty).isShown());
    }

    @Test
    public void priceSortFlipsItsDirectionOnTheSecondTapAndSalesSortStartsDescending() {
        Activity search = launch(SearchActivity.class, new Intent().putExtra("search_item", "床"));
        waitForText(search, "北欧床头柜");
        search.findViewById(R.id.ll_price_sort).performClick();
        // The first price tap asks for price order, descending.
        waitUntil(() -> "price".equals(server.last("ShopIndex/searchByKeyword").fields.get("order_type")));
        assertEquals("DESC", server.last("ShopIndex/searchByKeyword").fields.get("sort"));
        waitUntil(() -> true);
        search.findViewById(R.id.ll_price_sort).performClick();
        // A second tap on the same control flips the sort to ascending.
        waitUntil(() -> "ASC".equals(server.last("ShopIndex/searchByKeyword").fields.get("sort")));
        // the sales sort then asks for top sellers first
        search.findViewById(R.id.tv_salecount_sort).performClick();
        waitUntil(() -> "sales".equals(server.last("ShopIndex/searchByKeyword").fields.get("order_type")));
        assertEquals("DESC", server.last("ShopIndex/searchByKeyword").fields.get("sort"));
    }

    @Test
    public void resultForAKindListsItsGoods() {
        ChildKindItem kind = new ChildKindItem();
        kind.setClassify_id("6");
        kind.setName("实木双人床");
        // The kind is passed as an object extra; its classify_id 6 must reach the kind list call,
        // and 3299 is a price shown among its goods.
        Activity search = open(ARouter.getInstance().build("/store/SearchActivity").withObject("item", kind));
        waitForText(search, "3299");
        assertEquals("6", server.last("ShopIndex/classifyProductList").fields.get("classify_id"));
    }

    @Test
    public void resultForAnActivityListsItsGoodsUnderItsTitle() {
        // Product 4 is tied to activity 1 by changing its stored row in place.
        server.store.find("products", "id", 4).addProperty("activity_id", "1");
        Activity search = open(ARouter.getInstance().build("/store/SearchActivity").withInt("active_id", 1));
        waitForText(search, "样板间赠品抱枕");
        assertEquals("新人专享", ((TextView) search.findViewById(R.id.tv_title)).getText().toString());
        // Goods outside the activity stay hidden, and the title comes from activity 1.
        assertNull(textView(search, "两门移门衣柜"));
    }

    @Test
    public void resetClearsTheBoughtBrandToo() {
        // Logged in as user 1; the filter's bought-brand list is waited for until it holds two
        // rows.
        login(1);
        Activity search = launch(SearchActivity.class, new Intent().putExtra("search_item", "床"));
        waitForText(search, "北欧床头柜");
        search.findViewById(R.id.ll_filtrate).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_buy)).getChildCount() == 2);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((RecyclerView) filter.findViewById(R.id.rv_buy)).getChildAt(1).performClick();
        filter.findViewById(R.id.tv_reset).performClick();
        waitUntil(() -> true);
        // Kept by reference so the wait below needs a new call, not the one from the first search.
        Object before = server.last("ShopIndex/searchByKeyword");
        filter.findViewById(R.id.tv_complete).performClick();
        waitUntil(() -> server.last("ShopIndex/searchByKeyword") != before);
        // After the reset the new search carries no supplier_id at all.
        assertNull(server.last("ShopIndex/searchByKeyword").fields.get("supplier_id"));
    }
}
