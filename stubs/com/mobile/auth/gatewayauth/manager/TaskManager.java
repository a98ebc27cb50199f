/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * the SDK's task runner; nothing here calls into it.
 */
package com.mobile.auth.gatewayauth.manager;

public class TaskManager {
}
