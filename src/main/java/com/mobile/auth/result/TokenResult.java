/*
 * Result of a token request, carrying the token string and an enabled flag on top of the success
 * flag held by BaseResult. The enabled flag is set at construction or later through setEnabled.
 * The flagged field is set to false in the constructor and has no setter, so isFlagged always
 * answers false.
 */
package com.mobile.auth.result;

import com.mobile.auth.core.BaseResult;
import com.mobile.auth.gatewayauth.ExceptionReporter;

public class TokenResult extends BaseResult {

    private boolean enabled;
    private String token;
    private boolean flagged;

    public TokenResult(boolean isSuccess, boolean enabled) {
        super(isSuccess);
        try {
            this.flagged = false;
            this.enabled = enabled;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    public String getToken() {
        try {
            return token;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    /**
     * token stays null until this is called, so getToken returns null before then.
     */
    public void setToken(String token) {
        try {
            this.token = token;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    public void setEnabled(boolean enabled) {
        try {
            this.enabled = enabled;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    @Override
    public boolean isFlagged() {
        try {
            return flagged;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
        return false;
    }
}
