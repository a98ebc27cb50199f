/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * the carrier a vendor key names: 1 China Mobile, 2 China Unicom, 3 China Telecom, 4 none known
 * (which its caller skips).
 */
package com.mobile.auth.gatewayauth.utils;

public class VendorUtils {
    public static int getVendorId(String vendorKey) {
        if (vendorKey == null) {
            return 4;
        }
        if (vendorKey.startsWith("cm")) {
            return 1;
        }
        if (vendorKey.startsWith("cu")) {
            return 2;
        }
        if (vendorKey.startsWith("ct")) {
            return 3;
        }
        return 4;
    }
}
