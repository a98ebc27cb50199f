/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * only the accessors its callback closures call. Failures go to the listener as
 * {"code":...,"msg":...}, successes with the result the closure has.
 */
package com.mobile.auth.gatewayauth;

import com.alibaba.fastjson.JSONObject;
import com.mobile.auth.gatewayauth.manager.base.CacheKey;
import com.mobile.auth.gatewayauth.manager.compat.ResultCodeProcessor;
import com.mobile.auth.gatewayauth.model.MonitorStruct;
import com.mobile.auth.monitor.MonitorReporter;

public class PhoneNumberAuthHelper {
    private final MonitorReporter reporter = new MonitorReporter();
    private Object preLoginListener;

    private static void fail(String code, String msg, TokenResultListener listener, ResultCodeProcessor processor) {
        JSONObject result = new JSONObject();
        result.put("code", processor.convertCode(code));
        result.put("msg", msg);
        listener.onTokenFailed(result.toJSONString());
    }

    static void access$9700(PhoneNumberAuthHelper helper, Object preLoginListener) {
        helper.preLoginListener = preLoginListener;
    }

    static MonitorReporter access$11200(PhoneNumberAuthHelper helper) {
        return helper.reporter;
    }

    static void access$11100(PhoneNumberAuthHelper helper, String code, String msg, String key, TokenResultListener listener, ResultCodeProcessor processor, MonitorStruct monitor) {
        fail(code, msg, listener, processor);
    }

    static void access$11500(PhoneNumberAuthHelper helper, String code, String msg, String key, TokenResultListener listener, ResultCodeProcessor processor, MonitorStruct monitor) {
        fail(code, msg, listener, processor);
    }

    static void access$11700(PhoneNumberAuthHelper helper, String code, String msg, String key, TokenResultListener listener, ResultCodeProcessor processor, MonitorStruct monitor) {
        fail(code, msg, listener, processor);
    }

    static void access$10500(PhoneNumberAuthHelper helper, boolean success, boolean fromRequest, String scene, MonitorStruct monitor, TokenResultListener listener) {
        listener.onTokenSuccess(monitor.getCache());
    }

    static void access$10700(PhoneNumberAuthHelper helper, long startTime, CacheKey cacheKey, String key, boolean success, ResultCodeProcessor processor, MonitorStruct monitor, TokenResultListener listener) {
        listener.onTokenSuccess(monitor.getCache());
    }

    static void access$10900(PhoneNumberAuthHelper helper, String key, CacheKey cacheKey, boolean success, ResultCodeProcessor processor, MonitorStruct monitor, String result, TokenResultListener listener) {
        listener.onTokenSuccess(result);
    }
}
