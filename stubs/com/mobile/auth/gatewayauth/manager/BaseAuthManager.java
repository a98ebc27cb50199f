/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * a carrier's login manager: its app key and timeout, and the three requests.
 */
package com.mobile.auth.gatewayauth.manager;

import com.mobile.auth.cucc.LoginPhoneInfo;
import com.mobile.auth.cucc.VerifyTokenInfo;
import com.mobile.auth.gatewayauth.manager.base.ErrorResult;

public abstract class BaseAuthManager {
    protected String appId;
    protected String appSecret;
    protected long timeout = 5000;

    public void setAppInfo(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    public abstract void getLoginPhone(RequestCallback<LoginPhoneInfo, ErrorResult> callback);

    public abstract void getLoginToken(RequestCallback<LoginPhoneInfo, ErrorResult> callback);

    public abstract void getVerifyToken(RequestCallback<VerifyTokenInfo, ErrorResult> callback);
}
