/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * the SDK's session ids and monitoring.
 */
package com.mobile.auth.gatewayauth.manager;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.model.MonitorStruct;
import com.mobile.auth.monitor.MonitorReporter;

import java.util.UUID;

public class SystemManager {
    private final MonitorReporter reporter = new MonitorReporter();
    private final String loginSessionId = UUID.randomUUID().toString();
    private final String verifySessionId = UUID.randomUUID().toString();

    public MonitorReporter getReporter() {
        return reporter;
    }

    public String getLoginSessionId() {
        return loginSessionId;
    }

    public String getVerifySessionId() {
        return verifySessionId;
    }

    public String getRequestId() {
        return UUID.randomUUID().toString();
    }

    public String buildMonitorData(MonitorStruct struct) {
        return JSON.toJSONString(struct);
    }
}
