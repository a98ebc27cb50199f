/*
 * Task that runs a caller-supplied BaseRequestTask on a worker thread to produce a SessionResult.
 * It uses the caller's timeout, previous-result reuse and list storage. It keeps the user token,
 * cache key and secret passed to it.
 */
package com.mobile.auth.task2;

import com.mobile.auth.core.AbstractTask;
import com.mobile.auth.core.TaskCallback;
import com.mobile.auth.gatewayauth.ExceptionReporter;
import com.mobile.auth.gatewayauth.manager.base.CacheKey;
import com.mobile.auth.mode.StoreMode;
import com.mobile.auth.mode.ThreadMode;
import com.mobile.auth.mode.UpdatePolicy;
import com.mobile.auth.result.SessionResult;
import com.mobile.auth.task.BaseRequestTask;

import java.util.UUID;

public class SessionTask extends AbstractTask<SessionResult> {

    private String userToken;
    private String secret;
    private CacheKey cacheKey;


    /**
     * Argument order differs from the field order: userToken comes first, then the request task,
     * callback, timeout and cache key, with secret last.
     */
    public SessionTask(String userToken, BaseRequestTask requestTask, TaskCallback<SessionResult> callback, long timeout, CacheKey cacheKey, String secret) {
        super(callback, requestTask, ThreadMode.THREAD, UpdatePolicy.USE_PREV, StoreMode.LIST, timeout, SessionResult.class);
        try {
            this.userToken = userToken;
            this.cacheKey = cacheKey;
            this.secret = secret;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    @Override
    protected String getTag() {
        try {
            // Generated fresh on each call, so the same task never returns a stable tag.
            return UUID.randomUUID().toString();
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
        return null;
    }
}
