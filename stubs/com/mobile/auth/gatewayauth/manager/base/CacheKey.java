/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * the key of a cached token; nothing here reads it.
 */
package com.mobile.auth.gatewayauth.manager.base;

public class CacheKey {
}
