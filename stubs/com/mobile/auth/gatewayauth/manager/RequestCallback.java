/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * receives a request's success or error.
 */
package com.mobile.auth.gatewayauth.manager;

public interface RequestCallback<T, E> {
    void onSuccess(T result);

    void onError(E error);
}
