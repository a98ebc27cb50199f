/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * receives the carrier SDK's answer as a JSON string.
 */
package com.mobile.auth.cuccsdk;

public interface LoginInfoCallback {
    void onResult(String result);
}
