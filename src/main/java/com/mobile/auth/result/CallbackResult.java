/*
 * Holds the result of a callback-style request. The success flag goes to BaseResult, and a
 * settable AuthCallback and ready flag are carried alongside for whoever consumes the result. Each
 * accessor wraps its body in try/catch, reports any Throwable through ExceptionReporter, and in
 * that case returns a default of false or null.
 */
package com.mobile.auth.result;

import com.mobile.auth.core.BaseResult;
import com.mobile.auth.gatewayauth.ExceptionReporter;
import com.mobile.auth.gatewayauth.manager.base.AuthCallback;

public class CallbackResult extends BaseResult {

    private AuthCallback callback;
    private boolean ready;

    public CallbackResult(boolean isSuccess) {
        super(isSuccess);
    }

    public void setCallback(AuthCallback callback) {
        try {
            this.callback = callback;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    public void setReady(boolean ready) {
        try {
            this.ready = ready;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    public boolean isReady() {
        try {
            return ready;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
        return false;
    }

    public AuthCallback getCallback() {
        try {
            return callback;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    /**
     * This result type is never flagged and always answers false.
     */
    @Override
    public boolean isFlagged() {
        return false;
    }
}
