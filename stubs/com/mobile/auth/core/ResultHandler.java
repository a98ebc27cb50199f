/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * the work a task runs, with its fallback result.
 */
package com.mobile.auth.core;

import com.mobile.auth.executor.FallbackCallable;

public interface ResultHandler<T extends BaseResult> extends FallbackCallable {
}
