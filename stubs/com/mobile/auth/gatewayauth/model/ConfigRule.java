/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * the SDK's cloud configuration; nothing here reads it.
 */
package com.mobile.auth.gatewayauth.model;

public class ConfigRule {
}
