/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * a task that runs its work with a timeout and hands the result to its callback; it keeps what
 * it is given and runs nothing.
 */
package com.mobile.auth.core;

import com.mobile.auth.executor.FallbackCallable;
import com.mobile.auth.mode.StoreMode;
import com.mobile.auth.mode.ThreadMode;
import com.mobile.auth.mode.UpdatePolicy;

public abstract class AbstractTask<T extends BaseResult> {
    protected final TaskCallback<T> callback;
    protected final FallbackCallable work;
    protected final ThreadMode threadMode;
    protected final UpdatePolicy updatePolicy;
    protected final StoreMode storeMode;
    protected final long timeout;
    protected final Class<T> resultClass;

    protected AbstractTask(TaskCallback<T> callback, FallbackCallable work, ThreadMode threadMode,
                           UpdatePolicy updatePolicy, StoreMode storeMode, long timeout, Class<T> resultClass) {
        this.callback = callback;
        this.work = work;
        this.threadMode = threadMode;
        this.updatePolicy = updatePolicy;
        this.storeMode = storeMode;
        this.timeout = timeout;
        this.resultClass = resultClass;
    }

    protected abstract String getTag();
}
