/*
 * RequestCallback whose success payload is a String token and whose failure payload is a
 * ResultStruct. Each typed handler runs only when the CallbackGuard's tryHandle() returns true. On
 * failure it stores "false" and the carrier result data on the monitor, reports through
 * access$11700 (the method Closure17 calls on timeout), and logs the error as JSON. On success it
 * stores the token on the monitor and calls access$10700 with the start time and cache key
 * captured at construction.
 */
package com.mobile.auth.gatewayauth;

import com.alibaba.fastjson.JSONObject;
import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.base.CacheKey;
import com.mobile.auth.gatewayauth.manager.base.ResultStruct;
import com.mobile.auth.gatewayauth.manager.compat.ResultCodeProcessor;
import com.mobile.auth.gatewayauth.model.MonitorStruct;

class PhoneNumberAuthHelperClosure18 implements RequestCallback {
    final CallbackGuard state;
    final MonitorStruct monitor;
    /**
     * This class never reads startTime except to hand it unchanged to access$10700 on success.
     */
    final long startTime;
    final CacheKey cacheKey;
    final String key;
    final ResultCodeProcessor processor;
    final TokenResultListener listener;

    final PhoneNumberAuthHelper helper;

    
    PhoneNumberAuthHelperClosure18(PhoneNumberAuthHelper helper, CallbackGuard state, MonitorStruct monitor, long startTime, CacheKey cacheKey, String key, ResultCodeProcessor processor, TokenResultListener listener) {
        
        this.helper = helper;
        this.state = state;
        this.monitor = monitor;
        this.startTime = startTime;
        this.cacheKey = cacheKey;
        this.key = key;
        this.processor = processor;
        this.listener = listener;
    }

    
    public void handleError(ResultStruct error) {
        try {
            if (state.tryHandle()) {
                this.monitor.setCache("false");
                // The carrier data is saved before the helper call, so it is already on the
                // monitor when access$11700 runs.
                this.monitor.setCarrierFailedResultData(error.getResult());
                PhoneNumberAuthHelper.access$11700(this.helper, error.getCode(), error.getMsg(), this.key, this.listener, this.processor, this.monitor);
                // This log follows the report, so a throw inside access$11700 skips it. fastjson
                // serializes the whole error struct to a string.
                PhoneNumberAuthHelper.access$11200(this.helper).e("justGetLoginPhone failed!", JSONObject.toJSONString(error));
            }
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    public void handleSuccess(String token) {
        try {
            if (state.tryHandle()) {
                this.monitor.setCache(token);
                // The token is not passed itself and reaches access$10700 only through the
                // monitor's cache field. The fourth argument is fixed at true.
                PhoneNumberAuthHelper.access$10700(this.helper, this.startTime, this.cacheKey, this.key, true, this.processor, this.monitor, this.listener);
            }
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    @Override
    public void onError(Object o) {
        try {
            // A payload of the wrong type throws ClassCastException, which is caught and reported
            // here, leaving the guard untouched.
            handleError((ResultStruct) o);
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    @Override
    public void onSuccess(Object o) {
        try {
            handleSuccess((String) o);
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }
}
