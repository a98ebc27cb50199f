/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * the monitoring record of one request.
 */
package com.mobile.auth.gatewayauth.model;

import java.util.HashMap;
import java.util.Map;

public class MonitorStruct {
    private final Map<String, String> apiParams = new HashMap<>();
    private String sessionId;
    private String requestId;
    private String action;
    private long startTime;
    private long endTime;
    private int urgency;
    private boolean success;
    private String carrierTraceId;
    private String accessCode;
    private String phoneNumber;
    private String carrierSdkCode;
    private String carrierSdkMsg;
    private String failRet;
    private String carrierFailedResultData;
    private String vendorKey;
    private String cache;
    private String authSdkCode;

    public void putApiParam(String key, String value) {
        apiParams.put(key, value);
    }

    public Map<String, String> getApiParams() {
        return apiParams;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getUrgency() {
        return urgency;
    }

    public void setUrgency(int urgency) {
        this.urgency = urgency;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCarrierTraceId() {
        return carrierTraceId;
    }

    public void setCarrierTraceId(String carrierTraceId) {
        this.carrierTraceId = carrierTraceId;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCarrierSdkCode() {
        return carrierSdkCode;
    }

    public void setCarrierSdkCode(String carrierSdkCode) {
        this.carrierSdkCode = carrierSdkCode;
    }

    public String getCarrierSdkMsg() {
        return carrierSdkMsg;
    }

    public void setCarrierSdkMsg(String carrierSdkMsg) {
        this.carrierSdkMsg = carrierSdkMsg;
    }

    public String getFailRet() {
        return failRet;
    }

    public void setFailRet(String failRet) {
        this.failRet = failRet;
    }

    public String getCarrierFailedResultData() {
        return carrierFailedResultData;
    }

    public void setCarrierFailedResultData(String carrierFailedResultData) {
        this.carrierFailedResultData = carrierFailedResultData;
    }

    public String getVendorKey() {
        return vendorKey;
    }

    public void setVendorKey(String vendorKey) {
        this.vendorKey = vendorKey;
    }

    public String getCache() {
        return cache;
    }

    public void setCache(String cache) {
        this.cache = cache;
    }

    public String getAuthSdkCode() {
        return authSdkCode;
    }

    public void setAuthSdkCode(String authSdkCode) {
        this.authSdkCode = authSdkCode;
    }
}
