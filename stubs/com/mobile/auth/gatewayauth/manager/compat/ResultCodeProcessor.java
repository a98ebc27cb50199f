/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * maps a code to the one the listener is given.
 */
package com.mobile.auth.gatewayauth.manager.compat;

public interface ResultCodeProcessor {
    String convertCode(String code);
}
