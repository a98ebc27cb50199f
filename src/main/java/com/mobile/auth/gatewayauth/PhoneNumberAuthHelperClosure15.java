/*
 * Runnable that reports a timeout to the helper through access$11500 with code "600015" and
 * message "请求超时", passing along its key, listener, processor and monitor. It then logs the same
 * code and message, with the monitor's action, through the e(...) method of the object that
 * access$11200 returns. A Throwable from either step is reported, not rethrown from run().
 */
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.manager.compat.ResultCodeProcessor;
import com.mobile.auth.gatewayauth.model.MonitorStruct;

class PhoneNumberAuthHelperClosure15 implements Runnable {

    final PhoneNumberAuthHelper helper;

    final String key;

    final TokenResultListener listener;

    final ResultCodeProcessor processor;

    final MonitorStruct monitor;

    
    PhoneNumberAuthHelperClosure15(PhoneNumberAuthHelper helper, String key, TokenResultListener listener, ResultCodeProcessor processor, MonitorStruct monitor) {
        
        this.helper = helper;
        this.key = key;
        this.listener = listener;
        this.processor = processor;
        this.monitor = monitor;
    }

    
    @Override
    public void run() {
        try {
            PhoneNumberAuthHelper.access$11500(this.helper, "600015", "请求超时", this.key, this.listener, this.processor, this.monitor);
            // The log line follows the report, so if access$11500 throws, nothing is logged.
            PhoneNumberAuthHelper.access$11200(this.helper).e("justPreLogin errorCode = ", "600015", "; errorMsg = ", "请求超时", "; action = ", monitor.getAction());
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }
}
