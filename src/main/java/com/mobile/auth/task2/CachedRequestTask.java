/*
 * Task that runs a CallbackRequestTask for the given TaskManager on a worker thread and produces a
 * CallbackResult within the caller's timeout. It is set up to reuse a previous result (USE_PREV)
 * and to store results as a list. It also keeps the cache key and token passed in.
 */
package com.mobile.auth.task2;

import com.mobile.auth.core.AbstractTask;
import com.mobile.auth.core.TaskCallback;
import com.mobile.auth.gatewayauth.ExceptionReporter;
import com.mobile.auth.gatewayauth.manager.TaskManager;
import com.mobile.auth.gatewayauth.manager.base.CacheKey;
import com.mobile.auth.mode.StoreMode;
import com.mobile.auth.mode.ThreadMode;
import com.mobile.auth.mode.UpdatePolicy;
import com.mobile.auth.result.CallbackResult;
import com.mobile.auth.task.CallbackRequestTask;

import java.util.UUID;

public class CachedRequestTask extends AbstractTask<CallbackResult> {

    private String token;
    private CacheKey cacheKey;

    public CachedRequestTask(TaskManager taskManager, TaskCallback<CallbackResult> callback, long timeout, CacheKey cacheKey, String token) {
        super(callback, new CallbackRequestTask(taskManager), ThreadMode.THREAD, UpdatePolicy.USE_PREV, StoreMode.LIST, timeout, CallbackResult.class);
        try {
            this.cacheKey = cacheKey;
            this.token = token;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    @Override
    protected String getTag() {
        try {
            // A new random UUID is generated on every call, so even two calls on the same task
            // return different tags.
            return UUID.randomUUID().toString();
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
        return null;
    }
}
