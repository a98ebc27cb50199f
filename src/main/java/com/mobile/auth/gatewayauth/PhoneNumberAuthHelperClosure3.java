/*
 * Runnable that reports a timeout through the helper's access$11100 with code "600015" and message
 * "请求超时". It then writes the fixed line "justGetToken Timeout!" through the e(...) method of the
 * object that access$11200 returns.
 */
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.manager.compat.ResultCodeProcessor;
import com.mobile.auth.gatewayauth.model.MonitorStruct;

class PhoneNumberAuthHelperClosure3 implements Runnable {
    final PhoneNumberAuthHelper helper;

    final String key;

    final TokenResultListener listener;

    final ResultCodeProcessor processor;

    final MonitorStruct monitor;

    
    PhoneNumberAuthHelperClosure3(PhoneNumberAuthHelper helper, String key, TokenResultListener listener, ResultCodeProcessor processor, MonitorStruct monitor) {
        
        this.helper = helper;
        this.key = key;
        this.listener = listener;
        this.processor = processor;
        this.monitor = monitor;
    }

    
    @Override
    public void run() {
        try {
            PhoneNumberAuthHelper.access$11100(this.helper, "600015", "请求超时", this.key, this.listener, this.processor, this.monitor);
            // This runs after the report, so a throw in access$11100 leaves no log line. The
            // Throwable goes to ExceptionReporter instead.
            PhoneNumberAuthHelper.access$11200(this.helper).e("justGetToken Timeout!");
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }
}
