/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * the failure text kept in a monitoring record.
 */
package com.mobile.auth.gatewayauth.utils;

public class ResultUtils {
    public static String getFailRet(String code, String msg) {
        return code + ":" + msg;
    }
}
