/*
 * RequestCallback that turns an untyped request outcome into a report to PhoneNumberAuthHelper.
 * onError casts the payload to ResultStruct and onSuccess casts it to String, and the typed
 * handlers then record cache and result data on the MonitorStruct before calling the helper. Each
 * handler acts only when the CallbackGuard's tryHandle() returns true. The failure path uses
 * access$11500, the same method Closure15 calls with its timeout code.
 */
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.base.ResultStruct;
import com.mobile.auth.gatewayauth.manager.compat.ResultCodeProcessor;
import com.mobile.auth.gatewayauth.model.MonitorStruct;

class PhoneNumberAuthHelperClosure16 implements RequestCallback {
    /**
     * The creator passes in this guard, and its tryHandle() result gates both typed handlers.
     */
    final CallbackGuard state;

    final MonitorStruct monitor;

    final ResultCodeProcessor processor;

    final String scene;

    final TokenResultListener listener;

    final String key;

    final PhoneNumberAuthHelper helper;

    
    PhoneNumberAuthHelperClosure16(PhoneNumberAuthHelper helper, CallbackGuard state, MonitorStruct monitor, ResultCodeProcessor processor, String scene, TokenResultListener listener, String key) {
        
        this.helper = helper;
        this.state = state;
        this.monitor = monitor;
        this.processor = processor;
        this.scene = scene;
        this.listener = listener;
        this.key = key;
    }

    
    public void handleError(ResultStruct error) {
        try {
            if (state.tryHandle()) {
                // On failure the cache field gets the literal "false", while on success it gets
                // the token itself.
                this.monitor.setCache("false");
                this.monitor.setCarrierFailedResultData(error.getResult());
                PhoneNumberAuthHelper.access$11500(this.helper, error.getCode(), error.getMsg(), this.key, this.listener, this.processor, this.monitor);
            }
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    public void handleSuccess(String token) {
        try {
            if (state.tryHandle()) {
                this.monitor.setCache(token);
                // The raw code "8000" is mapped through the processor before it is stored as the
                // auth SDK code.
                this.monitor.setAuthSdkCode(this.processor.convertCode("8000"));
                // Both boolean flags are fixed at true. The token is not passed directly and
                // reaches the helper only through the monitor's cache field set above.
                PhoneNumberAuthHelper.access$10500(this.helper, true, true, this.scene, this.monitor, this.listener);
            }
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    @Override
    public void onError(Object o) {
        try {
            // A payload of another type throws ClassCastException, which is caught and reported
            // here, so no handler runs.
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
