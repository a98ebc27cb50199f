/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * a carrier's error code, message and raw answer.
 */
package com.mobile.auth.gatewayauth.manager.base;

public class ErrorResult {
    private String code;
    private String msg;
    private String carrierFailedResultData;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final ErrorResult result = new ErrorResult();

        public Builder code(String code) {
            result.code = code;
            return this;
        }

        public Builder msg(String msg) {
            result.msg = msg;
            return this;
        }

        public Builder carrierFailedResultData(String data) {
            result.carrierFailedResultData = data;
            return this;
        }

        public ErrorResult build() {
            return result;
        }
    }
}
