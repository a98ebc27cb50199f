// A plain stand-in for the WeChat SDK (com.tencent.mm.sdk), not rebuilt: receives WeChat's requests and
// answers in the app's wxapi entry activity.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
