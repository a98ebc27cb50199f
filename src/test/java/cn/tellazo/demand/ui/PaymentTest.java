package cn.tellazo.demand.ui;

import android.app.Activity;
import android.widget.EditText;

import cn.tellazo.demand.DemandScreens;
import cn.tellazo.demand.R;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Paying the bounty of a published demand; the payment stand-ins answer unpaid. */
public class PaymentTest extends DemandScreens {
    private static Activity payment(String bounty) {
        login(OWNER);
        Activity activity = open(ARouter.getInstance().build("/demand/PublishDemandPaymentActivity").withString("demand_id", "1"));
        ((EditText) activity.findViewById(R.id.et_bounty)).setText(bounty);
        return activity;
    }

    @Test
    public void alipayAnswersUnpaid() throws Exception {
        Activity activity = payment("300");
        assertTrue(texts(activity.findViewById(R.id.ll_alipay)).contains("支付宝"));
        click(activity.findViewById(R.id.ll_alipay));
        assertTrue(activity.findViewById(R.id.iv_point_ali).isShown() && !activity.findViewById(R.id.iv_point_wechat).isShown());
        screenshot(activity, "demand-payment");
        click(activity.findViewById(R.id.tv_confirm_pay));
        waitUntil(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("alipay", server.last("demandOrder/pay").fields.get("pay_type"));
        assertEquals("300", server.last("demandOrder/pay").fields.get("reward"));
        assertEquals(0, server.store.find("demands", "id", 1).get("is_pay").getAsInt());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theBountyIsAboveZero() {
        Activity activity = payment("0");
        click(activity.findViewById(R.id.tv_confirm_pay));
        assertEquals("赏金必须大于0", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("demandOrder/pay"));
    }

    @Test
    public void publishedScreenCloses() {
        Activity activity = open(ARouter.getInstance().build("/demand/PublishCompleteActivity"));
        assertTrue(texts(activity).contains("发布成功"));
        click(activity.findViewById(R.id.tv_finish));
        assertTrue(activity.isFinishing());
    }
}
