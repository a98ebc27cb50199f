/*
 * Task that produces a TokenResult on a worker thread through the given handler. It reuses a
 * previous result under USE_PREV and stores results as a list. Its timeout is fixed at 5 * 1000
 * rather than passed in, and its tag is a constant string.
 */
package com.mobile.auth.task2;

import com.mobile.auth.core.AbstractTask;
import com.mobile.auth.core.ResultHandler;
import com.mobile.auth.core.TaskCallback;
import com.mobile.auth.gatewayauth.ExceptionReporter;
import com.mobile.auth.mode.StoreMode;
import com.mobile.auth.mode.ThreadMode;
import com.mobile.auth.mode.UpdatePolicy;
import com.mobile.auth.result.TokenResult;

public class ConfigListTask extends AbstractTask<TokenResult> {

    /**
     * Constant tag, so all instances share it.
     */
    private static final String TAG = "com.mobile.auth.k.b";

    @Override
    protected String getTag() {
        try {
            return TAG;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    public ConfigListTask(TaskCallback<TokenResult> callback, ResultHandler<TokenResult> handler) {
        super(callback, handler, ThreadMode.THREAD, UpdatePolicy.USE_PREV, StoreMode.LIST, 5 * 1000, TokenResult.class);
    }
}
