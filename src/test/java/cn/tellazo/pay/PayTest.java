package cn.tellazo.pay;

import android.app.Activity;
import android.widget.TextView;

import cn.tellazo.furniture.wxapi.WXPayEntryActivity;
import cn.tellazo.store.ui.myorder.myordetail.MyOrderDetailActivity;
import cn.tellazo.user.UserTesting;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paying an order (the shop's confirm-order screen) and a demand's reward (its payment screen)
 * through the Alipay and WeChat stand-ins, which answer unpaid unless the test itself says paid.
 * The reward paid through Alipay is demand's PaymentTest.
 */
public class PayTest extends UserTesting {

    /**
     * The paid answer is set through a static call, so one test's setting would carry into the
     * tests after it.
     */
    @After
    public void unpaidAgain() {
        WXAPIFactory.answerPaid(false);
    }

    /** The confirm-order screen as the goods detail opens it, for one of product 1 in standard 1. */
    private static Activity confirmOrder() {
        login(1);
        Activity confirm = open(ARouter.getInstance().build("/store/ConfirmOrderActivity").withString("from_type", "from_goods")
                .withString("product_id", "1").withString("standard_id", "1").withString("buycount", "1"));
        // The settlement's answer brings the default address, which the order needs.
        TextView addressee = confirm.findViewById(cn.tellazo.store.R.id.tv_name);
        waitUntil(() -> addressee.getText().length() > 0);
        return confirm;
    }

    /**
     * Waits for the next started screen and opens it. Two calls in a row follow a chain of
     * screens, as the WeChat order test does.
     */
    private static Activity nextScreen() {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return followStartedActivity();
    }

    /** The shop order the last charge made, as the server keeps it. */
    private static JsonObject chargedOrder(Activity detail) {
        // The detail screen carries the id of the order it shows; 0 if the extra is missing.
        int id = detail.getIntent().getIntExtra("order_id", 0);
        return server.store.find("shop_orders", "id", id);
    }

    @Test
    public void orderPaidByAlipayEndsUnpaidOnItsDetail() {
        Activity confirm = confirmOrder();
        // WeChat is the default way to pay, so only Alipay needs choosing. The WeChat tests press
        // commit straight away.
        click(confirm, cn.tellazo.store.R.id.ll_alipay);
        click(confirm, cn.tellazo.store.R.id.bt_commit);
        Activity detail = nextScreen();
        // The charge request names the chosen way to pay. The order exists before payment, so a
        // cancelled payment still lands on its detail.
        assertEquals("alipay", server.last("ShopPay/productCharge").fields.get("pay_type"));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isFinishing());
        assertEquals(MyOrderDetailActivity.class, detail.getClass());
        assertEquals("未支付", chargedOrder(detail).get("status").getAsString());
    }

    @Test
    public void orderPaidByWechatEndsUnpaidOnItsDetail() {
        Activity confirm = confirmOrder();
        click(confirm, cn.tellazo.store.R.id.bt_commit);
        // WeChat answers by starting the app's result screen, which hands the answer on and closes.
        Activity answer = nextScreen();
        assertEquals(WXPayEntryActivity.class, answer.getClass());
        assertTrue(answer.isFinishing());
        Activity detail = nextScreen();
        assertEquals(MyOrderDetailActivity.class, detail.getClass());
        assertEquals("未支付", chargedOrder(detail).get("status").getAsString());
    }

    private static Activity payReward() {
        login(2);
        Activity pay = open(ARouter.getInstance().build("/demand/PublishDemandPaymentActivity").withString("demand_id", "1"));
        type(pay, cn.tellazo.demand.R.id.et_bounty, "300");
        return pay;
    }

    @Test
    public void demandRewardByWechatStaysUnpaid() {
        Activity pay = payReward();
        click(pay, cn.tellazo.demand.R.id.tv_confirm_pay);
        Activity answer = nextScreen();
        assertEquals(WXPayEntryActivity.class, answer.getClass());
        // Unlike the order, a cancelled reward payment leaves the payment screen open.
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        JsonObject demand = server.store.find("demands", "id", 1);
        // Still 200, not the 300 typed: nothing about the reward is kept while it is unpaid.
        assertEquals(200, demand.get("reward").getAsInt());
        assertEquals(0, demand.get("is_pay").getAsInt());
    }

    @Test
    public void wechatAnsweringPaidClosesThePaymentScreen() {
        // Set before the screen opens. The After hook puts it back to unpaid.
        WXAPIFactory.answerPaid(true);
        Activity pay = payReward();
        click(pay, cn.tellazo.demand.R.id.tv_confirm_pay);
        // The WeChat result screen, which carries the paid answer back.
        nextScreen();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
    }
}
