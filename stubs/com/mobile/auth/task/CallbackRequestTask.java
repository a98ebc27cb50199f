/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * the work of a cached token request; with no vendor server it has no result.
 */
package com.mobile.auth.task;

import com.mobile.auth.executor.FallbackCallable;
import com.mobile.auth.gatewayauth.manager.TaskManager;
import com.mobile.auth.result.CallbackResult;

public class CallbackRequestTask implements FallbackCallable {
    private final TaskManager taskManager;

    public CallbackRequestTask(TaskManager taskManager) {
        this.taskManager = taskManager;
    }

    @Override
    public Object call() {
        return new CallbackResult(false);
    }

    @Override
    public Object fallbackResult() {
        return new CallbackResult(false);
    }
}
