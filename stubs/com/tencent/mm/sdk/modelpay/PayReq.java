// A plain stand-in for the WeChat payment SDK (com.tencent.mm.sdk), not rebuilt: a payment request,
// with the fields the app's server hands over.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class PayReq extends BaseReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;

    @Override
    public int getType() {
        return WXAPIFactory.COMMAND_PAY_BY_WX;
    }
}
