/*
 * Task that produces a ConfigRuleResult on a worker thread through the caller's handler, using the
 * caller's timeout and result class. Unlike the list-storing tasks, it uses StoreMode.COVER, and
 * its tag is a fixed string shared by every instance.
 */
package com.mobile.auth.task2;

import com.mobile.auth.core.AbstractTask;
import com.mobile.auth.core.ResultHandler;
import com.mobile.auth.core.TaskCallback;
import com.mobile.auth.gatewayauth.ExceptionReporter;
import com.mobile.auth.mode.StoreMode;
import com.mobile.auth.mode.ThreadMode;
import com.mobile.auth.mode.UpdatePolicy;
import com.mobile.auth.result.ConfigRuleResult;

public class CloudConfigTask extends AbstractTask<ConfigRuleResult> {

    /**
     * Same value for all instances, unlike the UUID tags of the per-request tasks.
     */
    private static final String TAG = "com.mobile.auth.k.a";

    @Override
    protected String getTag() {
        try {
            return TAG;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    public CloudConfigTask(TaskCallback<ConfigRuleResult> callback, ResultHandler<ConfigRuleResult> handler, long timeout, Class<ConfigRuleResult> resultClass) {
        super(callback, handler, ThreadMode.THREAD, UpdatePolicy.USE_PREV, StoreMode.COVER, timeout, resultClass);
    }
}
