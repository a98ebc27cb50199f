/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * hands out the request to the vendor's server.
 */
package com.mobile.auth.gatewayauth.manager;

public class RequestManager {
    private final RequestInfo requestInfo = new RequestInfo();

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }
}
