// A plain stand-in for the Alipay sign-in SDK (com.alipay.sdk), not rebuilt: sign-in is an outside
// service, and the stand-in always refuses (resultStatus 6001, the user closed the page).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
