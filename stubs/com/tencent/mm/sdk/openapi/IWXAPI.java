// A plain stand-in for the WeChat SDK (com.tencent.mm.sdk), not rebuilt: the app's link to WeChat.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    void unregisterApp();

    /** Sends the request to WeChat; false when it could not be sent. */
    boolean sendReq(BaseReq req);

    /** Hands the answer that an intent from WeChat carries to handler; false when it carries none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
