/*
 * Drives the social search screen, whose input page and result page are fragments of one activity,
 * each found by its class. The tests cover a hot word, a typed keyword within an article type and
 * a search with no match. They also cover the history, which keeps each keyword once, newest
 * first, at most ten, and survives the activity being destroyed and opened again. Keywords are
 * entered as the keyboard's search key would send them.
 */
package cn.tellazo.social.ui;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.tellazo.social.R;
import cn.tellazo.social.SocialTesting;
import cn.tellazo.social.ui.search.SearchActivity;
import cn.tellazo.social.ui.search.SearchFragment;
import cn.tellazo.social.ui.search.SearchResultFragment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SearchTest extends SocialTesting {
    /**
     * Returns the view of the first fragment of that class. If there is none it fails with the
     * class's name, not with a null pointer later.
     */
    private static View page(SearchActivity search, Class<? extends Fragment> type) {
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void type(View input, String keyword) {
        EditText edit = input.findViewById(R.id.edit_search);
        edit.setText(keyword);
        // Firing IME_ACTION_SEARCH on the field does what the keyboard's search key does, with no
        // keyboard needed.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void hotWordFindsMatchingPosts() throws Exception {
        SearchActivity search = (SearchActivity) open("/social/SearchActivity");
        ViewGroup hot = page(search, SearchFragment.class).findViewById(R.id.fl_hot_search);
        waitUntil(() -> hot.getChildCount() == 3);
        screenshot(search, "social-search");
        // The second of the three hot words is the one the server then records as the keyword
        // "板材".
        click(hot.getChildAt(1));
        View result = page(search, SearchResultFragment.class);
        RecyclerView list = result.findViewById(R.id.swipe_target);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        String shown = shown(list);
        screenshot(search, "social-search-result");
        assertTrue(shown, shown.contains("颗粒板和多层板选哪个好") && shown.contains("官方：定制家具验收指南"));
        assertEquals("板材", server.last("forum/articleSearch").fields.get("keyword"));
    }

    @Test
    public void searchFromATypeListStaysInThatType() {
        SearchActivity search = (SearchActivity) open(ARouter.getInstance().build("/social/SearchActivity").withString("article_type", "customization"));
        type(page(search, SearchFragment.class), "衣柜");
        RecyclerView list = page(search, SearchResultFragment.class).findViewById(R.id.swipe_target);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The "article_type" extra the screen was opened with goes out with the search request.
        assertEquals("customization", server.last("forum/articleSearch").fields.get("article_type"));
    }

    @Test
    public void noMatchShowsTheEmptyPage() {
        SearchActivity search = (SearchActivity) open("/social/SearchActivity");
        type(page(search, SearchFragment.class), "沙发");
        // The wait holds until the request has been made and the result page shows its empty text.
        waitUntil(() -> server.last("forum/articleSearch") != null && shown(page(search, SearchResultFragment.class)).contains("没有找到匹配的内容"));
    }

    @Test
    public void historyKeepsEachKeywordOnceNewestFirstAcrossVisits() {
        // The activity is built directly rather than through ARouter, so the controller can
        // destroy it before the second visit.
        ActivityController<SearchActivity> visit = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = visit.get();
        RecyclerView results = page(search, SearchResultFragment.class).findViewById(R.id.swipe_target);
        // "衣柜" is searched twice, and its results hold 1 row where "板材" gives 2. The history then
        // reads 衣柜 over 板材: the repeat moves to the top and is not listed again.
        for (String keyword : new String[] {"衣柜", "板材", "衣柜"}) {
            type(page(search, SearchFragment.class), keyword);
            waitUntil(() -> results.getAdapter().getItemCount() == (keyword.equals("衣柜") ? 1 : 2));
        }
        // The result page's clean-up button goes back to the input page.
        click(page(search, SearchResultFragment.class).findViewById(R.id.iv_cleanup));
        assertEquals("衣柜\n板材\n", shown(page(search, SearchFragment.class).findViewById(R.id.rv_history_record)));
        // The history reads the same after the activity is destroyed and opened again, so it is
        // kept outside that activity.
        visit.pause().stop().destroy();
        SearchActivity again = (SearchActivity) open("/social/SearchActivity");
        assertEquals("衣柜\n板材\n", shown(page(again, SearchFragment.class).findViewById(R.id.rv_history_record)));
    }

    @Test
    public void historyKeepsTheTenNewestKeywordsAcrossVisits() throws Exception {
        ActivityController<SearchActivity> visit = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = visit.get();
        View results = page(search, SearchResultFragment.class);
        String newest = "";
        // Eleven keywords go in. The first, "衣柜", is left out of the expected text, since only the
        // ten newest stay. Each later keyword is put in front, so the expected text runs from 榻榻米
        // down to 书柜.
        for (String keyword : new String[] {"衣柜", "书柜", "鞋柜", "酒柜", "橱柜", "吊柜", "斗柜", "床头柜", "电视柜", "移门", "榻榻米"}) {
            type(page(search, SearchFragment.class), keyword);
            // Each search must bring up the result page before its clean-up button returns to the
            // input page for the next keyword.
            waitUntil(results::isShown);
            click(results.findViewById(R.id.iv_cleanup));
            if (!keyword.equals("衣柜")) newest = keyword + "\n" + newest;
        }
        View history = page(search, SearchFragment.class).findViewById(R.id.rv_history_record);
        assertEquals(newest, shown(history));
        screenshot(search, "social-search-history");
        visit.pause().stop().destroy();
        SearchActivity again = (SearchActivity) open("/social/SearchActivity");
        assertEquals(newest, shown(page(again, SearchFragment.class).findViewById(R.id.rv_history_record)));
    }
}
