/*
 * Payment outcome callback; DKAliPay calls one of these per payment, on the main thread, passing
 * PAY_ALI.
 */
package cn.tellazo.pay;

public interface PayResultListener {

    void onSuccess(String payType);

    void onFailure(String payType);

    void onQuit(String payType);
}
