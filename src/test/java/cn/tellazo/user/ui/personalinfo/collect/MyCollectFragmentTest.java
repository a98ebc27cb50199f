/*
 * Logs in as user 1 and takes page 0 from the pager adapter. It adds that page to the activity by
 * hand and checks its first row against the fake server's product store. It then ticks all rows,
 * cancels them and checks the batch request that is sent.
 */
package cn.tellazo.user.ui.personalinfo.collect;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import cn.tellazo.user.R;
import cn.tellazo.user.UserTesting;
import cn.tellazo.user.ui.personalinfo.collect.adapter.MyCollecFragmentAdapter;

import org.junit.Test;

import static cn.tellazo.user.ui.personalinfo.collect.CollectionsTest.listIn;
import static cn.tellazo.user.ui.personalinfo.collect.CollectionsTest.textIn;
import static org.junit.Assert.assertEquals;

/** The older collection pages (collect.MyCollectFragment), as their pager adapter makes them; no screen hosts that pager now. */
public class MyCollectFragmentTest extends UserTesting {
    @Test
    public void olderGoodsPageCancelsTheSelectedOnes() {
        login(1);
        FragmentActivity host = (FragmentActivity) open("/user/MyCollectionActivity2");
        Fragment goods = new MyCollecFragmentAdapter(host.getSupportFragmentManager()).getItem(0);
        // commitNow attaches the page at once, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, goods).commitNow();
        RecyclerView list = listIn(goods.getView(), R.id.swipe_target);
        assertEquals(server.store.find("products", "id", 2).get("name").getAsString(), textIn(list, 0, R.id.tv_title));

        ((cn.tellazo.user.ui.personalinfo.collect.MyCollectFragment) goods).setEditing(true);
        goods.getView().findViewById(R.id.tb_selectall).performClick();
        settle();
        goods.getView().findViewById(R.id.tv_cancel_collect).performClick();
        // The request is sent asynchronously, so the test polls until the fake server has recorded
        // it.
        waitUntil(() -> server.last("user/batchCancelMyProductCollections") != null);
        // The expected ids are just "2", the product shown in row 0, so selecting all covers only
        // that one collection.
        assertEquals("2", server.last("user/batchCancelMyProductCollections").fields.get("product_ids"));
    }

}
