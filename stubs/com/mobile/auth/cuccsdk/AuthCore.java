/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * the carrier's (China Unicom) SDK. There is no carrier network here, so it answers every request
 * with no result, which its caller reports as a failure.
 */
package com.mobile.auth.cuccsdk;

import android.content.Context;

public class AuthCore {
    private static final AuthCore INSTANCE = new AuthCore();

    public static AuthCore getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appSecret) {
    }

    public void getLoginInfo(int timeout, LoginInfoCallback callback) {
        callback.onResult(null);
    }

    public void getVerifyInfo(int timeout, LoginInfoCallback callback) {
        callback.onResult(null);
    }
}
