/*
 * Process-wide static slots for a WeChat payment's listener and order data; nothing here sets or
 * clears them.
 */
package cn.tellazo.pay;

import cn.tellazo.dklibrary.pojo.pay.PayBean;

public class WechatPayReq {
    public static PayResultListener payResultListener;
    public static PayBean paybean;
}
