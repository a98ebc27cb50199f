/*
 * Carries the outcome of a session request: a success flag held by BaseResult, plus a session id,
 * an AuthCallback and a ready flag. All three are filled in through setters after construction. A
 * getter called before its setter returns null, or false for ready. Every accessor reports a
 * caught Throwable via ExceptionReporter and falls back to null or false.
 */
package com.mobile.auth.result;

import com.mobile.auth.core.BaseResult;
import com.mobile.auth.gatewayauth.ExceptionReporter;
import com.mobile.auth.gatewayauth.manager.base.AuthCallback;

public class SessionResult extends BaseResult {

    private AuthCallback callback;
    private String sessionId;
    private boolean ready;

    public SessionResult(boolean isSuccess) {
        super(isSuccess);
    }

    public void setCallback(AuthCallback callback) {
        try {
            this.callback = callback;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    public void setSessionId(String sessionId) {
        try {
            this.sessionId = sessionId;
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

    public String getSessionId() {
        try {
            return sessionId;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    /**
     * Session results are never flagged.
     */
    @Override
    public boolean isFlagged() {
        return false;
    }
}
