/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * the carrier SDK's JSON answer (fastjson fills the public fields).
 */
package com.mobile.auth.gatewayauth.model;

public class CUCCTokenRB {
    public int resultCode;
    public String resultMsg;
    public String traceId;
    public ResultData resultData;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getTraceId() {
        return traceId;
    }

    public ResultData getResultData() {
        return resultData;
    }

    public static class ResultData {
        public String mobile;
        public String accessCode;
        public String expires;

        public String getMobile() {
            return mobile;
        }

        public String getAccessCode() {
            return accessCode;
        }

        public String getExpires() {
            return expires;
        }
    }
}
