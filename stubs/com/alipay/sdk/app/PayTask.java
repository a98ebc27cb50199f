// A plain stand-in for the Alipay payment SDK (com.alipay.sdk), not rebuilt: payment is an outside
// billing service. Every payment answers unpaid (resultStatus 6001, the cashier was closed) unless a
// test has called answerPaid(true), which makes it answer paid (9000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean sAnswerPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether the following payments answer paid. */
    public static void answerPaid(boolean paid) {
        sAnswerPaid = paid;
    }

    /** Pays the order; blocks like the real cashier, so callers run it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // This answers at once, unlike Alipay's PayTask, which waits until the cashier page is
        // closed.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", sAnswerPaid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", sAnswerPaid ? "" : "用户中途取消");
        return result;
    }
}
