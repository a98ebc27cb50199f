/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * a session's callback; nothing here calls into it.
 */
package com.mobile.auth.gatewayauth.manager.base;

public interface AuthCallback {
}
