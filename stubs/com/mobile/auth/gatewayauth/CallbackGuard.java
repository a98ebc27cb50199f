/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * lets only the first of a request's outcomes (reply or timeout) through.
 */
package com.mobile.auth.gatewayauth;

import java.util.concurrent.atomic.AtomicBoolean;

class CallbackGuard {
    private final AtomicBoolean handled = new AtomicBoolean(false);

    boolean tryHandle() {
        return handled.compareAndSet(false, true);
    }
}
