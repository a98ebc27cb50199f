/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * the decryption of the vendor's keys. The vendor's key scheme is not rebuilt, so nothing is
 * decrypted: every key comes back null, and no carrier is configured.
 */
package com.mobile.auth.gatewayauth.utils;

public class AESUtils {
    public static String decrypt(String data, String key) {
        return null;
    }
}
