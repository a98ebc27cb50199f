/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * work that also has a result to give when it times out.
 */
package com.mobile.auth.executor;

import java.util.concurrent.Callable;

public interface FallbackCallable extends Callable<Object> {
    Object fallbackResult();
}
