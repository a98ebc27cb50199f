/*
 * Checks the shopping cart screen for user 1: listing, deleting and buying selected goods, moving
 * them to the collection, the total for decimal prices and the stock limit on the count. Server
 * effects are read from the store's tables and recorded calls. Each tap that changes the selection
 * is followed by a waitUntil pass before the next action.
 */
package cn.tellazo.store.ui.shopcart;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.tellazo.store.R;
import cn.tellazo.store.StoreTesting;
import cn.tellazo.store.ui.order.ConfirmOrderActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ShopCartTest extends StoreTesting {
    @Test
    public void cartListsTheUsersGoods() {
        login(1);
        Activity cart = open("/store/ShopCartActivity");
        waitForText(cart, "两门移门衣柜");
        waitForText(cart, "1.6m 白色");
    }

    @Test
    public void selectedGoodsAreDeleted() {
        login(1);
        Activity cart = open("/store/ShopCartActivity");
        waitForText(cart, "两门移门衣柜");
        // Select-all comes first, because delete and buy act only on the selection.
        cart.findViewById(R.id.tb_selectall).performClick();
        waitUntil(() -> true);
        cart.findViewById(R.id.tv_delete).performClick();
        waitUntil(() -> server.store.table("cart").isEmpty());
    }

    @Test
    public void selectedGoodsGoToTheOrder() {
        login(1);
        Activity cart = open("/store/ShopCartActivity");
        waitForText(cart, "两门移门衣柜");
        cart.findViewById(R.id.tb_selectall).performClick();
        waitUntil(() -> true);
        cart.findViewById(R.id.bt_buy).performClick();
        Intent order = startedIntent();
        // Buying the selection starts ConfirmOrderActivity marked as coming from the cart.
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("from_cart", order.getStringExtra("from_type"));
    }

    @Test
    public void nothingSelectedIsNotBought() {
        login(1);
        Activity cart = open("/store/ShopCartActivity");
        waitForText(cart, "两门移门衣柜");
        cart.findViewById(R.id.bt_buy).performClick();
        // Without a selection the buy button only shows a toast.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectedGoodsMoveToTheCollection() {
        login(1);
        // A second cart row, copied from row 1 with another product and standard and without its
        // id, so the move covers two goods.
        JsonObject second = server.store.find("cart", "id", 1).deepCopy();
        second.remove("id");
        second.addProperty("product_id", 3);
        second.addProperty("standard_id", 4);
        server.store.insert("cart", second);
        Activity cart = open("/store/ShopCartActivity");
        waitForText(cart, "北欧床头柜");
        // Edit mode has its own select-all, tb_selectall2, which works with the collect button.
        tap(cart, "编辑");
        cart.findViewById(R.id.tb_selectall2).performClick();
        waitUntil(() -> true);
        cart.findViewById(R.id.tv_collect).performClick();
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Three counts the seed's collection marks of this kind plus those the move adds.
        assertEquals(3, server.store.where("marks", row -> row.get("kind").getAsString().equals("PRODUCT_COLLECTION")).size());
    }

    @Test
    public void decimalPricesAddUpToARoundedTotal() {
        login(1);
        // 16.1 times 3 in double arithmetic is 48.300000000000004, so the row and both totals must
        // round to 48.3.
        server.store.find("standards", "id", 1).addProperty("price", 16.1);
        server.store.find("cart", "id", 1).addProperty("count", 3);
        Activity cart = open("/store/ShopCartActivity");
        waitForText(cart, "¥48.3");
        cart.findViewById(R.id.tb_selectall).performClick();
        waitUntil(() -> true);
        assertEquals("合计：¥48.3", ((TextView) cart.findViewById(R.id.tv_all_money)).getText().toString());
        assertEquals("¥48.3", ((TextView) cart.findViewById(R.id.tv_salePrice)).getText().toString());
    }

    @Test
    public void countAboveTheStockDoesNotGrow() {
        login(1);
        // A count of 25 is taken to be at or above the product's stock, so the plus tap must send
        // no setCount call.
        server.store.find("cart", "id", 1).addProperty("count", 25);
        Activity cart = open("/store/ShopCartActivity");
        waitForText(cart, "两门移门衣柜");
        cart.findViewById(R.id.iv_number_add).performClick();
        waitUntil(() -> true);
        assertNull(server.last("ShoppingCart/setCount"));
    }
}
