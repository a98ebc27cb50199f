/*
 * Checks the kind-browsing screen: picking a parent kind in the left list loads that kind's
 * children from the server, and tapping a child starts the search screen.
 */
package cn.tellazo.store.ui.diffkindsearch;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import cn.tellazo.store.R;
import cn.tellazo.store.StoreTesting;
import cn.tellazo.store.ui.search.SearchActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DiffKindSearchTest extends StoreTesting {
    @Test
    public void parentKindLoadsItsChildrenAndAChildOpensTheSearch() {
        Activity kinds = open("/store/DiffKindSearchActivity");
        waitForText(kinds, "两门移门衣柜");
        // Position 1 is the second parent row; the request checked at the end shows the children
        // were asked for with that row's classify_id "2".
        shadowOf((ListView) kinds.findViewById(R.id.lv_kind_parent)).performItemClick(1);
        waitForText(kinds, "实木双人床");
        tap(kinds, "实木双人床");
        Intent search = startedIntent();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("2", server.last("ShopClassify/child").fields.get("classify_id"));
    }
}
