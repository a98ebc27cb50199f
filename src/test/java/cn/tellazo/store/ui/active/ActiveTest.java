/*
 * Robolectric tests cover the store's activity screens: the list opens a detail with the chosen
 * activity passed as a serializable extra, and the detail opened by id loads its title and its
 * page into an X5WebView. Outside links from that page are handed off as started intents, and the
 * web view keeps its own page.
 */
package cn.tellazo.store.ui.active;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkui.X5WebView;
import cn.tellazo.dklibrary.pojo.ActiveInfo;
import cn.tellazo.store.R;
import cn.tellazo.store.StoreTesting;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ActiveTest extends StoreTesting {
    @Test
    public void listShowsActivitiesAndOpensOne() {
        Activity list = open("/store/ActiveListActivity");
        ListView lv = list.findViewById(R.id.active_rrcv);
        // The adapter may still be null before the list answer, so it is checked before its count
        // of two.
        waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        shadowOf(lv).performItemClick(1);
        Intent detail = startedIntent();
        // The tapped row passes its whole ActiveBean under "active"; the second row is the one
        // titled 限时特惠.
        assertEquals("限时特惠", ((ActiveInfo.ActiveBean) detail.getSerializableExtra("active")).getTitle());
    }

    @Test
    public void detailByIdLoadsItsTitleAndPage() {
        // The detail opened by id must fetch its own data; active_id goes in as the string "1".
        Activity detail = open(ARouter.getInstance().build("/store/ActiveDetailActivity").withString("active_id", "1"));
        TextView title = detail.findViewById(R.id.right_title);
        waitUntil(() -> "新人专享".contentEquals(title.getText()));
        String url = ((X5WebView) detail.findViewById(R.id.wb)).getUrl();
        // The page URL carries the activity id and a user_id parameter.
        assertTrue(url, url.contains("/gift?id=1&user_id="));
        X5WebView web = detail.findViewById(R.id.wb);
        // The web client's hook is called directly with an outside address: the web view keeps its
        // URL and an intent for that address is started.
        web.getWebViewClient().shouldOverrideUrlLoading(web, "https://outside.example/page");
        assertEquals(url, web.getUrl());
        assertEquals("https://outside.example/page", startedIntent().getDataString());
        ((ActiveDetailActivity) detail).jumpToURL("https://outside.example/other");
        assertEquals("https://outside.example/other", startedIntent().getDataString());
        assertEquals(url, web.getUrl());
    }
}
