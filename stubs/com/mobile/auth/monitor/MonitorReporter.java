/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * the SDK's log and monitoring upload to the vendor; here nothing is sent or kept.
 */
package com.mobile.auth.monitor;

public class MonitorReporter {
    public void logInfo(String... msg) {
    }

    public void logError(String... msg) {
    }

    public void e(String... msg) {
    }

    public void upload(String data, int urgency) {
    }
}
