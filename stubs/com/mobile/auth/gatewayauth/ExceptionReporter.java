/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * the SDK's crash reporter, which sends errors to the vendor; here nothing is sent or kept.
 */
package com.mobile.auth.gatewayauth;

public class ExceptionReporter {
    public static void report(Throwable e) {
    }
}
