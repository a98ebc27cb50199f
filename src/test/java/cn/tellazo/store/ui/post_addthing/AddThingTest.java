/*
 * Checks the two lists a post picks from: user 1's works, and the goods user 1 has viewed.
 */
package cn.tellazo.store.ui.post_addthing;

import android.app.Activity;

import cn.tellazo.store.StoreTesting;

import org.junit.Test;

/** Adding a case or goods to a post: the lists to pick from. */
public class AddThingTest extends StoreTesting {
    @Test
    public void addCaseListsTheUsersWorks() {
        login(1);
        Activity add = open("/store/AddCaseActivity");
        waitForText(add, "客厅电视柜");
    }

    @Test
    public void addGoodListsTheGoodsTheUserViewed() {
        login(1);
        // A view record for product "2" is inserted first, so the viewed-goods list has a row to
        // show.
        server.store.insert("product_views", new com.google.gson.Gson().fromJson("{user_id:1, product_id:'2', time:1}", com.google.gson.JsonObject.class));
        Activity add = open("/store/AddGoodActivity");
        waitForText(add, "实木双人床");
    }
}
