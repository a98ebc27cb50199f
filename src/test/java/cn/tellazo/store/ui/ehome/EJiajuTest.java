/*
 * Checks that the goods screen lists products of two kinds, and that after every product's is_hot
 * is set to "0" the first kind still lists its goods.
 */
package cn.tellazo.store.ui.ehome;

import android.app.Activity;

import cn.tellazo.store.StoreTesting;

import com.google.gson.JsonObject;

import org.junit.Test;

public class EJiajuTest extends StoreTesting {
    @Test
    public void showsTheGoodsOfEachKind() {
        Activity home = open("/store/EJiajuActivity");
        waitForText(home, "两门移门衣柜");
        waitForText(home, "北欧床头柜");
    }

    @Test
    public void withoutHotGoodsTheFirstKindStillListsItsGoods() {
        for (JsonObject product : server.store.table("products")) product.addProperty("is_hot", "0");
        Activity home = open("/store/EJiajuActivity");
        waitForText(home, "两门移门衣柜");
    }
}
