/*
 * Starts an Alipay payment or an Alipay authorization on a new background thread for each call,
 * because the SDK tasks block until the user leaves the Alipay flow. The outcome is then posted
 * back to the main looper. pay maps the result status onto the three PayResultListener callbacks
 * and tags each one with PAY_ALI. authV2 reports either an auth code plus open id or a bare
 * failure through AuthResultListener. Neither method keeps state between calls, so concurrent
 * calls each run on their own thread.
 */
package cn.tellazo.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.pay.auth.AuthResult;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.facebook.stetho.common.LogUtil;

import java.util.Map;

public class DKAliPay {
    //微信appid
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Payment-type tags passed to PayResultListener callbacks. They are public and not final, so
     * any code can reassign them and change what later callbacks report.
     */
    public static String PAY_WECHAT = "wechat";
    public static String PAY_ALI = "alipay";
    public static String PAY_BANK = "bank";

    /**
     * 支付宝支付
     *
     * @param activity
     * @param orderInfo 支付信息
     * @param listener  支付结果监听
     */
    public static void pay(final Activity activity, final String orderInfo, final PayResultListener listener) {
        // Runs on the worker thread started below, so everything before the Handler posts executes
        // off the UI thread.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks this worker thread until the Alipay payment flow ends.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // Only the resultStatus string drives the branch below: "9000" goes to onSuccess,
                // "6001" goes to onQuit, and any other value, including a null status, goes to
                // onFailure.
                PayResult payResult = new PayResult(result);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResultStatus();
                LogUtil.e(resultInfo);
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultInfo, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {

                            // A null listener is allowed, but then the outcome shows only through
                            // the cancel and failure toasts.
                            if (listener != null)
                                listener.onSuccess(PAY_ALI);
                        }
                    });

                } else if (TextUtils.equals(resultInfo, "6001")) {
                    // 取消支付结果
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
                            if (listener != null)
                                listener.onQuit(PAY_ALI);
                        }
                    });


                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                            if (listener != null)
                                listener.onFailure(PAY_ALI);
                        }
                    });

                }
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        // Returns at once, so the caller learns the result only through the listener. Nothing
        // joins or cancels this thread if the activity finishes first.
        payThread.start();
    }


    /**
     * Unlike pay, failure here toasts and calls onFailure, and the listener is used
     * without a null check.
     */
    public static void authV2(final String certificate, final Activity activity, final AuthResultListener authResultListener) {
        final Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 支付宝授权
                AuthTask authTask = new AuthTask(activity);
                // Blocks until the user completes or leaves Alipay authorization for the given
                // certificate string.
                Map<String, String> stringStringMap = authTask.authV2(certificate, true);
                // Success needs both resultStatus "9000" and resultCode "200". For example, "9000"
                // with code "202" still goes to onFailure.
                final AuthResult authResult = new AuthResult(stringStringMap, true);
                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    // 授权成功
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            DkToastUtil.toToast("授权成功");
                            // authResult is final so this posted runnable can read the auth code
                            // and open id on the main thread.
                            authResultListener.onSuccess(authResult.getAuthCode(), authResult.getAlipayOpenId());

                        }
                    });

                } else {
                    // 授权失败
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            DkToastUtil.toToast("授权失败");
                            authResultListener.onFailure();
                        }
                    });

                }
            }
        };
        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();

    }

    /**
     * Callback for authV2, invoked on the main thread. There is no cancel callback, so any result
     * other than the success pair, a cancel included, arrives as onFailure.
     */
    public interface AuthResultListener {

        void onSuccess(String authCode, String openID);

        void onFailure();
    }

}
