/*
 * RequestCallback whose success and failure payloads are both ResultStruct. onSuccess and onError
 * cast the payload and hand it to typed handlers, each of which acts only when the CallbackGuard's
 * tryHandle() returns true. On success it records whether the result came from cache, then passes
 * the result data, key, cache key and processor to access$10900. On failure it stores "false" and
 * the carrier result data on the monitor and calls access$11100, the same method Closure3 calls on
 * timeout.
 */
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.base.CacheKey;
import com.mobile.auth.gatewayauth.manager.base.ResultStruct;
import com.mobile.auth.gatewayauth.manager.compat.ResultCodeProcessor;
import com.mobile.auth.gatewayauth.model.MonitorStruct;

class PhoneNumberAuthHelperClosure4 implements RequestCallback {
    /**
     * The creator passes in this guard, and its tryHandle() result gates both typed handlers.
     */
    final CallbackGuard state;
    final MonitorStruct monitor;
    final String key;
    final CacheKey cacheKey;
    final ResultCodeProcessor processor;
    final TokenResultListener listener;
    final String scene;

    final PhoneNumberAuthHelper helper;

    
    PhoneNumberAuthHelperClosure4(PhoneNumberAuthHelper helper, CallbackGuard state, MonitorStruct monitor, String key, CacheKey cacheKey, ResultCodeProcessor processor, TokenResultListener listener, String scene) {
        
        this.helper = helper;
        this.state = state;
        this.monitor = monitor;
        this.key = key;
        this.cacheKey = cacheKey;
        this.processor = processor;
        this.listener = listener;
        this.scene = scene;
    }

    
    public void handleSuccess(ResultStruct result) {
        try {
            if (state.tryHandle()) {
                // isFromCache() becomes the text "true" or "false", the same form the failure path
                // writes.
                this.monitor.setCache(String.valueOf(result.isFromCache()));
                // Only result.getResult() is forwarded, not the whole struct, so the code and
                // message do not reach the helper on this path. The boolean argument is fixed at
                // true.
                PhoneNumberAuthHelper.access$10900(this.helper, this.key, this.cacheKey, true, this.processor, this.monitor, result.getResult(), this.listener);
            }
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    public void handleError(ResultStruct result) {
        try {
            if (state.tryHandle()) {
                this.monitor.setCache("false");
                // The carrier data is stored before the helper call, so it is already on the
                // monitor when access$11100 runs.
                this.monitor.setCarrierFailedResultData(result.getResult());
                // The error path passes key in the same argument position of access$11100 as
                // Closure3 does.
                PhoneNumberAuthHelper.access$11100(this.helper, result.getCode(), result.getMsg(), this.key, this.listener, this.processor, this.monitor);
            }
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    @Override
    public void onError(Object o) {
        try {
            handleError((ResultStruct) o);
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    @Override
    public void onSuccess(Object o) {
        try {
            // Unlike Closure16 and Closure18, the success payload is cast to ResultStruct. A
            // String payload would throw ClassCastException, which is caught and reported here.
            handleSuccess((ResultStruct) o);
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }
}
