/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * a request to the vendor's server, which can't be had: every request fails at once with code
 * -10008.
 */
package com.mobile.auth.gatewayauth.manager;

import com.mobile.auth.gatewayauth.manager.base.ResultStruct;

public class RequestInfo {

    public void request(RequestCallback callback) {
        callback.onError(ResultStruct.builder().code("-10008").msg("no vendor server").build());
    }

    public static class StatusResponse {
        private String code;
        private String result;

        public String getCode() {
            return code;
        }

        public String getResult() {
            return result;
        }
    }

    public static class DataResponse extends StatusResponse {
        private String data;

        public String getData() {
            return data;
        }
    }
}
