/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * a task result that knows whether it succeeded.
 */
package com.mobile.auth.core;

public abstract class BaseResult {
    private boolean success;

    public BaseResult(boolean isSuccess) {
        this.success = isSuccess;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public abstract boolean isFlagged();
}
