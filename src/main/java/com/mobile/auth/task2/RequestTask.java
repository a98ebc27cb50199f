/*
 * Task that runs a RequestConfig as its handler on a worker thread and yields a JsonResult, using
 * a fixed timeout of 5 * 1000 and list storage. Each getTag call returns a new random UUID.
 */
package com.mobile.auth.task2;

import com.mobile.auth.core.AbstractTask;
import com.mobile.auth.core.TaskCallback;
import com.mobile.auth.gatewayauth.ExceptionReporter;
import com.mobile.auth.mode.StoreMode;
import com.mobile.auth.mode.ThreadMode;
import com.mobile.auth.mode.UpdatePolicy;
import com.mobile.auth.result.JsonResult;
import com.mobile.auth.task.RequestConfig;

import java.util.UUID;

public class RequestTask extends AbstractTask<JsonResult> {

    public RequestTask(TaskCallback<JsonResult> callback, RequestConfig requestConfig) {
        // Raw JsonResult serves as both the type parameter and the result class, because a class
        // literal cannot name a type argument.
        super(callback, requestConfig, ThreadMode.THREAD, UpdatePolicy.USE_PREV, StoreMode.LIST, 5 * 1000, JsonResult.class);
    }

    @Override
    protected String getTag() {
        try {
            return UUID.randomUUID().toString();
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
        return null;
    }
}
