/*
 * Checks the collections screen and the custom plans screen for user 1 by comparing list rows with
 * the server's products, programs and schemes rows. Cancelling a collected goods row sends
 * user/cancelCollect for that product's id. Afterwards no PRODUCT_COLLECTION mark is left on the
 * server.
 */
package cn.tellazo.user.ui.personalinfo.collect;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.tellazo.user.R;
import cn.tellazo.user.UserTesting;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The collections screen (two tabs, one collect2.MyCollectFragment each) and the custom plans. */
public class CollectionsTest extends UserTesting {

    /**
     * Reads the text of the view with id in the row-th child; children are only the rows laid out,
     * so the row must be on screen.
     */
    static String textIn(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Waits, with the looper's clock running, until the adapter holds at least one item, then
     * settles a second more so rows are laid out before getChildAt is used.
     */
    static RecyclerView listIn(View page, int id) {
        RecyclerView list = page.findViewById(id);
        waitRunning(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        settle();
        return list;
    }

    @Test
    public void collectionTabsListGoodsAndCasesAndCancelOne() throws Exception {
        login(1);
        FragmentActivity screen = (FragmentActivity) open("/user/MyCollectionActivity2");
        Fragment goods = screen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView goodsList = listIn(goods.getView(), R.id.swipe_target);
        assertEquals(server.store.find("products", "id", 2).get("name").getAsString(), textIn(goodsList, 0, R.id.tv_product_name));
        screenshot(screen, "user-collections");

        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView cases = listIn(screen.getSupportFragmentManager().getFragments().get(1).getView(), R.id.swipe_target);
        // A case row's text ends with the program's name, so only its end is compared.
        assertTrue(textIn(cases, 0, R.id.tv_product_name).endsWith(server.store.find("programs", "id", 1).get("name").getAsString()));

        goodsList.getChildAt(0).findViewById(R.id.tv_cancel_collect).performClick();
        waitUntil(() -> server.last("user/cancelCollect") != null);
        assertEquals("2", server.last("user/cancelCollect").fields.get("item_id"));
        // The cancel is confirmed on the server: the wait ends when no PRODUCT_COLLECTION mark
        // remains.
        waitUntil(() -> server.store.where("marks", row -> row.get("kind").getAsString().equals("PRODUCT_COLLECTION")).isEmpty());
    }

    @Test
    public void customPlansListTheUsersSchemesOfEachType() {
        login(1);
        FragmentActivity screen = (FragmentActivity) open("/user/MyCustomPlanActivity");
        RecyclerView plans = listIn(screen.getSupportFragmentManager().getFragments().get(0).getView(), R.id.rv_data);
        assertEquals("主卧移门衣柜", textIn(plans, 0, R.id.tv_product_name));
        // The first tab must hold exactly as many rows as user 1 has schemes of type RQS on the
        // server.
        assertEquals(server.store.where("schemes", row -> row.get("user_id").getAsInt() == 1
                && row.get("scheme_type").getAsString().equals("RQS")).size(), plans.getAdapter().getItemCount());
    }
}
