/*
 * Runnable that reports a timeout by calling the helper's access$11700 with code "600015", message
 * "请求超时", and the key, listener, processor and monitor it captured. Unlike Closure15 it writes no
 * log line. A Throwable is reported, not rethrown.
 */
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.manager.compat.ResultCodeProcessor;
import com.mobile.auth.gatewayauth.model.MonitorStruct;

class PhoneNumberAuthHelperClosure17 implements Runnable {
    final PhoneNumberAuthHelper helper;

    final String key;

    final TokenResultListener listener;

    final ResultCodeProcessor processor;

    final MonitorStruct monitor;

    
    PhoneNumberAuthHelperClosure17(PhoneNumberAuthHelper helper, String key, TokenResultListener listener, ResultCodeProcessor processor, MonitorStruct monitor) {
        
        this.helper = helper;
        this.key = key;
        this.listener = listener;
        this.processor = processor;
        this.monitor = monitor;
    }

    
    @Override
    public void run() {
        try {
            // access$11700 is the same method that Closure18 calls on its error path.
            PhoneNumberAuthHelper.access$11700(this.helper, "600015", "请求超时", this.key, this.listener, this.processor, this.monitor);
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }
}
