/*
 * Base for results built from a JSON response string. The constructor keeps the raw text, parses
 * it with fastjson into the type given by the TypeReference, and records the request id.
 * Subclasses then inspect getData to set the valid flag and message. They must also supply their
 * own map of vendor configs keyed by int.
 */
package com.mobile.auth.result;

import android.util.SparseArray;

import com.alibaba.fastjson.TypeReference;
import com.mobile.auth.core.BaseResult;
import com.mobile.auth.gatewayauth.ExceptionReporter;
import com.mobile.auth.gatewayauth.model.VendorConfig;

public abstract class JsonResult<T> extends BaseResult {

    private boolean valid;

    private String message;

    /**
     * response数据
     */
    private T data;

    private String requestId;

    /**
     * 原始数据
     */
    private String rawJson;

    public JsonResult(boolean isSuccess, String responseMessage, TypeReference<T> clazz, String requestId) {
        super(isSuccess);
        try {
            this.rawJson = responseMessage;
            try {
                // A parse failure is swallowed and leaves data null, so callers must treat a null
                // getData as an unparseable or empty response.
                data = com.alibaba.fastjson.JSON.parseObject(responseMessage, clazz);
            } catch (Exception ignore) {
            }
            this.requestId = requestId;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    public void setMessage(String message) {
        try {
            this.message = message;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    public void setValid(boolean valid) {
        try {
            this.valid = valid;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    public boolean isValid() {
        try {
            return valid;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
        return false;
    }

    /**
     * Null is turned into an empty string so callers can use the message without a null check.
     * Null is returned only if the read itself throws.
     */
    public String getMessage() {
        try {
            return message == null ? "" : message;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    public T getData() {
        try {
            return data;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    public String getRequestId() {
        try {
            return requestId;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    public String getRawJson() {
        try {
            return rawJson;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    /**
     * Each subclass decides how vendor settings are derived from the parsed data.
     */
    public abstract SparseArray<VendorConfig> getVendorConfigs();
}
