package cn.tellazo.store.ui.shopcart;

import android.app.Activity;
import android.content.Intent;

import cn.tellazo.store.R;
import cn.tellazo.store.StoreTesting;
import cn.tellazo.store.ui.order.ConfirmOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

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
        cart.findViewById(R.id.tb_selectall).performClick();
        // Runs the main looper once so the select-all state settles before the next tap.
        waitUntil(() -> true);
        cart.findViewById(R.id.tv_delete).performClick();
        // Select-all covers every row, so the whole cart table must empty.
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
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("from_cart", order.getStringExtra("from_type"));
    }

    @Test
    public void nothingSelectedIsNotBought() {
        login(1);
        Activity cart = open("/store/ShopCartActivity");
        waitForText(cart, "两门移门衣柜");
        // Nothing selected: the toast stops the move to the order page.
        cart.findViewById(R.id.bt_buy).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
    }
}
