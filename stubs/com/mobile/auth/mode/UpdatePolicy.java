/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * a task setting.
 */
package com.mobile.auth.mode;

public enum UpdatePolicy {
    USE_PREV
}
