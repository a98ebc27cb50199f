/*
 * Drives the bounty payment screen of demand 1 as its owner, chooses Alipay and confirms. It then
 * checks the request the client sent to demandOrder/pay, the demand row in server.store and the
 * reward a freshly opened detail screen shows. PayTask's answer is set per test with answerPaid
 * and put back to unpaid after each one, so tests don't depend on their order. It also covers the
 * refusal of a zero bounty and the publish-complete screen closing.
 */
package cn.tellazo.demand.ui;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import cn.tellazo.demand.DemandScreens;
import cn.tellazo.demand.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Paying the bounty of a published demand; the payment stand-ins answer unpaid. */
public class PaymentTest extends DemandScreens {
    /**
     * Logs in OWNER before opening the screen for demand "1" by route. It only types the bounty;
     * choosing the payment way and confirming is left to each test.
     */
    private static Activity payment(String bounty) {
        login(OWNER);
        Activity activity = open(ARouter.getInstance().build("/demand/PublishDemandPaymentActivity").withString("demand_id", "1"));
        ((EditText) activity.findViewById(R.id.et_bounty)).setText(bounty);
        return activity;
    }

    @After
    public void unpaidAgain() {
        // PayTask's answer is static, so a test that set it to paid would otherwise carry that
        // answer into later tests in the same JVM.
        PayTask.answerPaid(false);
    }

    /** The reward the demand's detail shows. */
    private static String shownReward() {
        // Opens a new detail screen rather than reading the payment screen, so the reward comes
        // from what the server stores for demand 1.
        Activity detail = open(ARouter.getInstance().build("/demand/DemandDetailForListActivity").withString("demand_id", "1"));
        TextView price = detail.findViewById(R.id.tv_price);
        // The price arrives with a network answer; an empty text means it has not loaded yet.
        waitUntil(() -> price.getText().length() > 0);
        return price.getText().toString();
    }

    /** The seeded demand 1 offers 200: the 300 asked for is not offered while unpaid. */
    @Test
    public void alipayAnswersUnpaidAndTheBountyStaysAsItWas() throws Exception {
        Activity activity = payment("300");
        assertTrue(texts(activity.findViewById(R.id.ll_alipay)).contains("支付宝"));
        click(activity.findViewById(R.id.ll_alipay));
        assertTrue(activity.findViewById(R.id.iv_point_ali).isShown() && !activity.findViewById(R.id.iv_point_wechat).isShown());
        screenshot(activity, "demand-payment");
        click(activity.findViewById(R.id.tv_confirm_pay));
        waitUntil(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        // server.last returns the latest request to that path; its form fields carry pay_type
        // "alipay" and the reward "300" exactly as typed.
        assertEquals("alipay", server.last("demandOrder/pay").fields.get("pay_type"));
        assertEquals("300", server.last("demandOrder/pay").fields.get("reward"));
        // is_pay stays 0 and the detail still shows the seeded 200 rather than the requested 300.
        assertEquals(0, server.store.find("demands", "id", 1).get("is_pay").getAsInt());
        assertFalse(activity.isFinishing());
        assertEquals("200", shownReward());
    }

    /** Once the provider tells the server the payment went through, the demand offers the 300. */
    @Test
    public void aPaidBountyIsOffered() {
        // Set before the screen opens, so PayTask answers paid when confirm is tapped.
        PayTask.answerPaid(true);
        Activity activity = payment("300");
        click(activity.findViewById(R.id.ll_alipay));
        click(activity.findViewById(R.id.tv_confirm_pay));
        waitUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // The last row of the payments table is the order the confirm tap just created.
        List<JsonObject> payments = server.store.table("payments");
        // The success toast alone does not change the demand: is_pay becomes 1 only after
        // server.paid is called with that order's out_trade_no.
        server.paid(payments.get(payments.size() - 1).get("out_trade_no").getAsString());
        assertEquals(1, server.store.find("demands", "id", 1).get("is_pay").getAsInt());
        assertEquals("300", shownReward());
    }

    @Test
    public void theBountyIsAboveZero() {
        // With a bounty of "0" the screen refuses before any network call.
        Activity activity = payment("0");
        click(activity.findViewById(R.id.tv_confirm_pay));
        assertEquals("赏金必须大于0", ShadowToast.getTextOfLatestToast());
        // Null means no pay request reached the server at all.
        assertNull(server.last("demandOrder/pay"));
    }

    @Test
    public void publishedScreenCloses() {
        // Opened directly by route with no extras; tv_finish only has to finish it.
        Activity activity = open(ARouter.getInstance().build("/demand/PublishCompleteActivity"));
        assertTrue(texts(activity).contains("发布成功"));
        click(activity.findViewById(R.id.tv_finish));
        assertTrue(activity.isFinishing());
    }
}
