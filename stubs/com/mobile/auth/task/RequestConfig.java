/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * the work of a plain request task.
 */
package com.mobile.auth.task;

import com.mobile.auth.executor.FallbackCallable;

public interface RequestConfig extends FallbackCallable {
}
