/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * a request's code, message and result.
 */
package com.mobile.auth.gatewayauth.manager.base;

public class ResultStruct {
    private String code;
    private String msg;
    private String result;
    private boolean fromCache;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final ResultStruct struct = new ResultStruct();

        public Builder code(String code) {
            struct.code = code;
            return this;
        }

        public Builder msg(String msg) {
            struct.msg = msg;
            return this;
        }

        public Builder result(String result) {
            struct.result = result;
            return this;
        }

        public ResultStruct build() {
            return struct;
        }
    }
}
