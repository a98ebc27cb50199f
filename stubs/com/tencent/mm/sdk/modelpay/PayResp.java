// A plain stand-in for the WeChat payment SDK (com.tencent.mm.sdk), not rebuilt: the answer to a
// payment, as the app's WXPayEntryActivity gets it through IWXAPI.handleIntent.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class PayResp extends BaseResp {

    public String prepayId;
    public String extData;

    @Override
    public int getType() {
        return WXAPIFactory.COMMAND_PAY_BY_WX;
    }
}
