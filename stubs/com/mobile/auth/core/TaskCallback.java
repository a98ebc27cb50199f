/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * receives a task's result.
 */
package com.mobile.auth.core;

public interface TaskCallback<T extends BaseResult> {
}
