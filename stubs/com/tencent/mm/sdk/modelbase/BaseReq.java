// A plain stand-in for the WeChat SDK (com.tencent.mm.sdk), not rebuilt: a request to WeChat.
package com.tencent.mm.sdk.modelbase;

/**
 * The WeChat SDK's BaseReq also has a transaction field and checkArgs(). This stub has neither.
 */
public abstract class BaseReq {

    public abstract int getType();
}
