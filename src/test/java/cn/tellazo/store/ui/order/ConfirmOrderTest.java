/*
 * Turns cart goods or a single product into orders through the confirm screen and checks the
 * server's shop_orders table. A cart order is stored unpaid with the goods' name and the shown
 * address, and the Alipay row sets the pay type. With no address, the commit is stopped on the
 * phone before any charge request is sent.
 */
package cn.tellazo.store.ui.order;

import android.app.Activity;
import android.view.View;

import cn.tellazo.store.R;
import cn.tellazo.store.StoreTesting;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ConfirmOrderTest extends StoreTesting {
    @Test
    public void cartGoodsBecomeAnUnpaidOrderToTheDefaultAddress() {
        login(1);
        Activity confirm = open(ARouter.getInstance().build("/store/ConfirmOrderActivity")
                .withString("from_type", "from_cart").withString("cart_id_list", "1"));
        waitForText(confirm, "两门移门衣柜");
        // The row count taken before committing is the index the new order will take, so once the
        // count grows by one that row is the order just made.
        int orders = server.store.table("shop_orders").size();
        confirm.findViewById(R.id.bt_commit).performClick();
        waitUntil(() -> server.store.table("shop_orders").size() == orders + 1);
        JsonObject order = server.store.table("shop_orders").get(orders);
        assertEquals("未支付", order.get("status").getAsString());
        assertEquals("两门移门衣柜", order.get("product_name").getAsString());
        // area_id ties the order to the address the screen filled in for user 1; here it is "1".
        assertEquals("1", order.get("area_id").getAsString());
    }

    @Test
    public void alipayChosenByItsRowIsThePayTypeToTheShownAddress() throws Exception {
        login(1);
        Activity confirm = open(ARouter.getInstance().build("/store/ConfirmOrderActivity")
                .withString("from_type", "from_cart").withString("cart_id_list", "1"));
        waitForText(confirm, "13800000001");
        waitForText(confirm, "建国路88号");
        tap(confirm, "支付宝");
        // Each pay way has a dot; after tapping the Alipay row, only its dot is visible and the
        // WeChat one is gone.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.iv_point_ali).getVisibility());
        assertEquals(View.GONE, confirm.findViewById(R.id.iv_point_wechat).getVisibility());
        screenshot(confirm, "store-confirm-order-alipay");
        int orders = server.store.table("shop_orders").size();
        // Submitting by the button's text, as a user would, rather than by its id as the first
        // test does.
        tap(confirm, "提交订单");
        waitUntil(() -> server.store.table("shop_orders").size() == orders + 1);
        assertEquals("alipay", server.store.table("shop_orders").get(orders).get("pay_type").getAsString());
    }

    @Test
    public void noAddressNoOrder() {
        // User 2 opens the screen straight from one product, with product, standard and count
        // given as extras instead of a cart list.
        login(2);
        Activity confirm = open(ARouter.getInstance().build("/store/ConfirmOrderActivity")
                .withString("from_type", "from_goods").withString("product_id", "3").withString("standard_id", "4").withString("buycount", "1"));
        waitForText(confirm, "北欧床头柜");
        confirm.findViewById(R.id.bt_commit).performClick();
        assertEquals("请先选择收货地址", ShadowToast.getTextOfLatestToast());
        // No ShopPay/productCharge request is recorded, so the refusal happens before anything
        // reaches the server.
        assertNull(server.last("ShopPay/productCharge"));
    }
}
